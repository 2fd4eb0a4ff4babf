/*
 * Sends wishlist add and remove requests through LikeUseCase and posts each reply to its own
 * LiveData, so add and remove results are observed apart. Both requests go through one helper that
 * runs the call in viewModelScope and turns its result into a reply with likeReply.
 */
package com.dorritor.ja.catalogue.certona.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorritor.ec.app.domain.domain.entities.collect.HttpLikeBinResponse
import com.dorritor.ec.app.domain.domain.usecases.LikeUseCase
import com.dorritor.ja.catalogue.presentation.commodityList.likeReply
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The wishlist add and remove of the daily ranking's cards. collectFlag is false while a call runs
 * and true once its reply is posted, so the value an observer gets on subscribing is ignored.
 */
@HiltViewModel
class DailyRankingViewModel @Inject constructor(private val likeUseCase: LikeUseCase) : ViewModel() {

    val insetCollectResponseListLive = MutableLiveData<HttpLikeBinResponse?>()
    val removeCollectResponseListLive = MutableLiveData<HttpLikeBinResponse?>()
    var collectFlag = false

    /** Adds {"productList": [{"productCode": code}]} to the wishlist. */
    fun doInsetLike(params: MutableMap<String, Any>) =
        collect(insetCollectResponseListLive) { likeUseCase.insertLike(params) }

    /** Removes the product from the wishlist. */
    fun doRemoveLike(goodsCode: String) =
        collect(removeCollectResponseListLive) { likeUseCase.removeLike(mapOf("productList" to listOf(goodsCode))) }

    /**
     * collectFlag turns false at once, before the coroutine starts. If call() throws, the flag
     * stays false and nothing is posted. With two calls in flight, the first reply already sets it
     * true.
     */
    private fun collect(live: MutableLiveData<HttpLikeBinResponse?>, call: suspend () -> Any) {
        collectFlag = false
        viewModelScope.launch {
            val reply = likeReply(call())
            collectFlag = true
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed and
            // observers receive it at once.
            live.value = reply
        }
    }
}
