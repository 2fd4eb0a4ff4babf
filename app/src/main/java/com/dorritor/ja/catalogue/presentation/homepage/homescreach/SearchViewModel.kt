/*
 * Runs the search screen's requests for suggestions, hot words and recommended product ids. It
 * publishes each answer on its own LiveData. Failures are logged by type, and that LiveData keeps
 * its last value. The hot words are cached in two top-level variables, so later visits to the
 * screen reuse them without a request.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homescreach

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.search.AssociativeWordResponse
import com.dorritor.ec.app.domain.domain.entities.search.NewHotSearchEntity
import com.dorritor.ec.app.domain.domain.usecases.SearchWordRequestUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/** The hot words of the last answer, kept while the app runs: the search screen shows them without waiting. */
var newHotSearchData: NewHotSearchEntity? = null

/** The hot words of newHotSearchData that open an app link. */
var hotWordsSkipListData: List<NewHotSearchEntity.Resp>? = null

/** Suggestions for the typed text, the hot words and the recommended product ids of the search screen. */
@HiltViewModel
class SearchViewModel @Inject constructor(
    private val searchWordRequestUseCase: SearchWordRequestUseCase
) : ViewModel() {

    val associativeWordList = MutableLiveData<AssociativeWordResponse>()
    val hotWordsList = MutableLiveData<NewHotSearchEntity>()
    val hotWordsSkipList = MutableLiveData<List<NewHotSearchEntity.Resp>>()
    val certonaProductIdList = MutableLiveData<List<String>>()

    /**
     * Posted from the coroutine. A failure leaves the last suggestions in place.
     */
    fun getAssociativeWord(word: String) {
        viewModelScope.launch {
            val result = searchWordRequestUseCase.getAssociativeWord(word)
            if (result is AssociativeWordResponse) associativeWordList.postValue(result) else logFailure(result)
        }
    }

    /** The cached hot words right away; otherwise the server's, then cached. */
    fun getNewHotVerify() {
        val cached = newHotSearchData
        val cachedSkipList = hotWordsSkipListData
        // The cache is used only when both parts are held. The values are set at once, so the
        // caller must be on the main thread.
        if (cached != null && cachedSkipList != null) {
            hotWordsList.value = cached
            hotWordsSkipList.value = cachedSkipList
            return
        }
        viewModelScope.launch {
            when (val result = searchWordRequestUseCase.getNewHotVerify()) {
                is NewHotSearchEntity -> {
                    // Words whose app link is null or empty are left out of the skip list.
                    val skipList = result.resp.filter { !it.wordAppLink.isNullOrEmpty() }
                    // The cache is filled before the values are posted, so a call made meanwhile
                    // reads it.
                    newHotSearchData = result
                    hotWordsSkipListData = skipList
                    hotWordsList.postValue(result)
                    hotWordsSkipList.postValue(skipList)
                }
                else -> {
                    // The cache stays empty after a failure, so the next call asks the server
                    // again. hotWordsList gets nothing.
                    logFailure(result)
                    // ends the screen's wait for the hot words
                    hotWordsSkipList.postValue(emptyList())
                }
            }
        }
    }

    fun getCertonaProductId(path: String, scheme: String) {
        viewModelScope.launch {
            val result = searchWordRequestUseCase.getCertonaProductId(path, scheme)
            // The answer is matched as an AssociativeWordResponse. A null resp gives an empty
            // list.
            if (result is AssociativeWordResponse) certonaProductIdList.postValue(result.resp.orEmpty()) else logFailure(result)
        }
    }

    private fun logFailure(result: Any) {
        // IOException is checked first.
        when (result) {
            is IOException -> Timber.d("Network error: ${result.message}")
            is FailureResponse -> Timber.d("Request error: code: ${result.code}, body:${result.body}")
            else -> Timber.d("Unknown error: $result")
        }
    }
}
