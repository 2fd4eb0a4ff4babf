/*
 * Each call makes one request in viewModelScope. The answer is sorted by type only to choose a log
 * line. The same result is then cast and posted, giving either the response or null.
 */
package com.dorritor.ja.catalogue.presentation.messageBox

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.messageBox.HttpMessageBoxBinResponse
import com.dorritor.ec.app.domain.domain.usecases.MessageBoxRequestUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Loads the member's message-box messages into responseListLive; a failure is logged and posts null,
 * so the screen keeps its list and closes its loading dialog.
 */
@HiltViewModel
class MessageBoxViewModel @Inject constructor(
    private val messageBoxRequestUseCase: MessageBoxRequestUseCase
) : ViewModel() {

    val responseListLive: MutableLiveData<HttpMessageBoxBinResponse?> = MutableLiveData()

    fun doRequestMessageData(params: HashMap<String, Any>) {
        viewModelScope.launch {
            val result = messageBoxRequestUseCase.getMessageBoxResponse(params)
            // The success branch logs nothing; this when only picks a log message, and every
            // branch falls through to the single post below.
            when (result) {
                is HttpMessageBoxBinResponse -> {}
                is IOException -> Timber.d("Network error: ${result.message}")
                is FailureResponse -> Timber.d("Request error: code: ${result.code}, body:${result.body}")
                else -> Timber.d("Unknown error: $result")
            }
            // A failed request posts null, replacing any earlier response; overlapping calls post
            // in the order their answers arrive.
            responseListLive.postValue(result as? HttpMessageBoxBinResponse)
        }
    }
}
