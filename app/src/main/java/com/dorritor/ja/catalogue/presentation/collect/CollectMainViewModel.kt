/*
 * Runs the wishlist requests in viewModelScope and hands their outcomes to observers through
 * SingleLiveData. A page request stores the page and its total and then posts the page. A failed
 * page request is only logged, so observers hear nothing for it. A removal posts exactly one reply
 * for each call, whether or not the call succeeded, so the screen can always react to it.
 */
package com.dorritor.ja.catalogue.presentation.collect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.collect.HttpCollectBinResponse
import com.dorritor.ec.app.domain.domain.entities.collect.RemoveCollectResponse
import com.dorritor.ec.app.domain.domain.usecases.CollectRequestUseCase
import com.dorritor.ec.app.domain.domain.usecases.RemoveCollectUseCase
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData

import java.io.IOException

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The wishlist of one CollectFragment tab: its pages, with the total the server counts, and the
 * removal of products.
 */
@HiltViewModel
class CollectMainViewModel @Inject
constructor(
    private val collectRequestUseCase: CollectRequestUseCase,
    private val removeCollectUseCase: RemoveCollectUseCase
) : ViewModel() {

    /** The wishlist's size on the server, set from each page before the page is posted. */
    var totalCollect = 0

    /** The last page received. */
    var collectData: HttpCollectBinResponse? = null

    val collectResponseListLive = SingleLiveData<HttpCollectBinResponse>()
    val removeCollectResponseListLive = SingleLiveData<RemoveCollectResponse>()

    /** params: page (from 1), pageSize, type. */
    fun doRequestCollectData(params: HashMap<String, Any>) {
        // Each call launches its own coroutine, so overlapping requests may finish in any order,
        // and the last one to finish decides collectData and totalCollect.
        viewModelScope.launch {
            when (val result = collectRequestUseCase.getCollectResponse(params)) {
                is HttpCollectBinResponse -> {
                    // A page without a total counts as empty: total null gives totalCollect 0.
                    totalCollect = result.total ?: 0
                    collectData = result
                    collectResponseListLive.postValue(result)
                }
                else -> logFailure(result)
            }
        }
    }

    /** params: productList, the product codes to remove. A failed call answers success false. */
    fun doRemoveCollect(params: HashMap<String, Any>) {
        viewModelScope.launch {
            when (val result = removeCollectUseCase.removeCollect(params)) {
                is RemoveCollectResponse -> removeCollectResponseListLive.postValue(result)
                else -> {
                    logFailure(result)
                    removeCollectResponseListLive.postValue(RemoveCollectResponse(null, null, false, null))
                }
            }
        }
    }

    // Takes Any because the use cases return either a response or an error value. An IOException
    // is logged as a network error, and a FailureResponse is logged with the server's code and
    // body. Anything else is logged through its toString.
    private fun logFailure(result: Any) {
        when (result) {
            is IOException -> Timber.d("Network error: ${result.message}")
            is FailureResponse -> Timber.d("Request error: code: ${result.code}, body:${result.body}")
            else -> Timber.d("Unknown error: $result")
        }
    }
}
