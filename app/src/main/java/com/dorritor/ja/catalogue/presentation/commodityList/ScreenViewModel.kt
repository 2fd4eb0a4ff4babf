package com.dorritor.ja.catalogue.presentation.commodityList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.exceptionOrNull
import com.dorritor.ec.app.domain.domain.entities.collect.HttpLikeBinResponse
import com.dorritor.ec.app.domain.domain.usecases.LikeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/** The product list's state and calls: the wishlist add and remove of a product card. */
@HiltViewModel
class ScreenViewModel @Inject constructor(private val likeUseCase: LikeUseCase) : ViewModel() {

    val likeAbleLive = MutableLiveData<HttpLikeBinResponse>()
    val removeAbleLive = MutableLiveData<HttpLikeBinResponse>()

    /** Adds {"productList": [{"productCode": code}]} to the wishlist; the reply goes to likeAbleLive. */
    fun doInsetLike(body: HashMap<String, Any>) {
        viewModelScope.launch { likeAbleLive.value = likeReply(likeUseCase.insertLike(body)) }
    }

    /** Removes {"productList": [code]} from the wishlist; the reply goes to removeAbleLive. */
    fun doRemoveLike(body: HashMap<String, Any>) {
        viewModelScope.launch { removeAbleLive.value = likeReply(likeUseCase.removeLike(body)) }
    }

    /** The reply, or for a failure a reply without success that carries its code. */
    private fun likeReply(result: Any): HttpLikeBinResponse = when (result) {
        is HttpLikeBinResponse -> result
        is FailureResponse -> HttpLikeBinResponse(result.body, result.code.toString(), false)
        else -> {
            Timber.d("Unknown error: $result   ${result.exceptionOrNull()}")
            HttpLikeBinResponse(null, null, false)
        }
    }
}
