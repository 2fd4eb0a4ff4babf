/*
 * Loads one page of mail for a code and publishes successful responses through mailLiveData.
 * doGetMail starts a coroutine in viewModelScope, so the request is cancelled when the ViewModel
 * is cleared. Network errors, request errors and any other results are only logged and never reach
 * observers.
 */
package com.dorritor.ja.catalogue.presentation.stylingBook

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.mail.HttpMailBinResponse
import com.dorritor.ec.app.domain.domain.usecases.MailRequestUseCase

import java.io.IOException

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class StylingBookItemViewModel @Inject
constructor(
    private val mailRequestUseCase: MailRequestUseCase
) : ViewModel() {

    var mailLiveData: MutableLiveData<HttpMailBinResponse> = MutableLiveData()

    fun doGetMail(headerParams: Map<String, String>, code: String, page: Int, size: Int) {
        viewModelScope.launch {
            when (val result =
                mailRequestUseCase.getMailResponse(headerParams, code, page, size)) {
                is HttpMailBinResponse -> {
                    // postValue may be called off the main thread. If several results are posted
                    // before the main thread runs, observers see only the last one.
                    mailLiveData.postValue(result)
                }
                is IOException -> {
                    Timber.d("Network error: ${result.message}")
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: ${result.code}, body:${result.body}")
                }
                else -> {
                    Timber.d("Unknown error: $result")
                }
            }
        }
    }
}
