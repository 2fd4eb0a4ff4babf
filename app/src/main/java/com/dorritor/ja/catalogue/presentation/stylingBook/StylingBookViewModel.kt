/*
 * Holds the styling book's list of message categories and loads mail types from the server. The
 * category list is built once in init from five fixed codes. Each code gets a localized title from
 * the application and an unread count of zero, and all five are wrapped in a single
 * StylingBookResponse. doGetMailType runs the request in viewModelScope and publishes only
 * successful responses through mailTypeLiveData; failures are logged.
 */
package com.dorritor.ja.catalogue.presentation.stylingBook

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.mailType.HttpMailTypeBinResponse
import com.dorritor.ec.app.domain.domain.usecases.MailTypeUseCase
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData

import java.io.IOException
import java.io.Serializable

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class StylingBookViewModel @Inject
constructor(
    private val mailTypeUseCase: MailTypeUseCase
) : ViewModel() {

    val mailTypeLiveData: SingleLiveData<HttpMailTypeBinResponse> = SingleLiveData()

    // After init this holds exactly one entry, stylingBookItem, and nothing in this class adds or
    // removes entries.
    val stylingBookTableList: MutableList<StylingBookResponse> = arrayListOf()
    val stylingBookItem: StylingBookResponse

    init {
        // Titles are resolved once, when the ViewModel is created, so they stay in the language
        // active at that moment.
        val accountInfoItem = StylingBookItemResponse(
            "ACCOUNT_INFO", AndroidKotlinCleanMVVMApp.instance().getString(R.string.account_info), 0
        )
        val systemAnnouncementItem = StylingBookItemResponse(
            "SYSTEM_ANNOUNCEMENT", AndroidKotlinCleanMVVMApp.instance().getString(R.string.system_tip), 0
        )
        val couponRecommendItem = StylingBookItemResponse(
            "COUPON_RECOMMEND", AndroidKotlinCleanMVVMApp.instance().getString(R.string.coupon_recommend), 0
        )
        val orderInfoItem = StylingBookItemResponse(
            "ORDEN_INFO", AndroidKotlinCleanMVVMApp.instance().getString(R.string.order_info), 0
        )
        val consultReplyItem = StylingBookItemResponse(
            "CONSULT_REPLY", AndroidKotlinCleanMVVMApp.instance().getString(R.string.msg_replay), 0
        )
        val resp = listOf(accountInfoItem, systemAnnouncementItem, couponRecommendItem, orderInfoItem, consultReplyItem)

        // msg and msgCode are the literal "string" and success is true. total is 5, which matches
        // the five entries in resp.
        stylingBookItem = StylingBookResponse("string", "string", resp, true, 5)

        stylingBookTableList.add(stylingBookItem)
    }

    fun doGetMailType(headerParams: Map<String, String>) {
        viewModelScope.launch {
            when (val result = mailTypeUseCase.getMailTypeResponse(headerParams)) {
                is HttpMailTypeBinResponse -> {
                    mailTypeLiveData.postValue(result)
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

    // Because both classes are inner, they can only be created through a StylingBookViewModel
    // instance, and each keeps a reference to that instance.
    inner class StylingBookItemResponse(
        val msgCode: String,
        val typeName: String,
        val unReadCount: Int
    ) :
        Serializable

    // total is whatever the caller passes and is not derived from the size of resp.
    inner class StylingBookResponse(
        val msg: String,
        val msgCode: String,
        val resp: List<StylingBookItemResponse>,
        val success: Boolean,
        val total: Int
    ) : Serializable

}
