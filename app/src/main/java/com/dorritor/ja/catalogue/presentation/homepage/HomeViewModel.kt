/*
 * Loads data for the home screen by launching coroutines in viewModelScope that call three use
 * cases and publish what they return through LiveData fields for the view to observe. Each loader
 * checks the returned value by type: the expected entity is published, while an IOException, a
 * FailureResponse or any other value is only logged through Timber. Of the three loaders, only the
 * home-data loader also signals the view, by setting failure to Constant.FAILURE. Top search
 * requests are wrapped as Request objects by getTopRequest, which ties them to this ViewModel, and
 * topQueue is the queue kept here for them.
 */
package com.dorritor.ja.catalogue.presentation.homepage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.exceptionOrNull
import com.dorritor.ec.app.domain.data.datamapping.promotion.MainPopupEntity
import com.dorritor.ec.app.domain.domain.cmsConfig.HttpCmsConfigBean
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase
import com.dorritor.ec.app.domain.domain.usecases.HomeRequestUseCase
import com.dorritor.ec.app.domain.domain.usecases.SearchRequestUseCase
import com.dorritor.ja.catalogue.constant.Constant
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.Request
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.RequestQueueManager
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData
import com.dorritor.ja.catalogue.utils.LanguageUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject

/**
 * Hilt creates this ViewModel and injects the three use cases, so it does not need to be built by
 * hand.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val homeRequestUseCase: HomeRequestUseCase,
    val searchRequestUseCase:SearchRequestUseCase,
    private val cmsConfigRequestUseCase: CmsConfigRequestUseCase
) : ViewModel() {

    val topQueue = RequestQueueManager()
    val homeDataResponseLive =
        MutableLiveData<CommonSectionDataBinResponse>()
    /**
     * popupData, failure and searchMapTop are SingleLiveData, while home data and CMS config use
     * plain MutableLiveData.
     */
    val popupData = SingleLiveData<MainPopupEntity>()
    val cmsConfigData = MutableLiveData<HttpCmsConfigBean>()
    val failure = SingleLiveData<String>()
    val searchMapTop = SingleLiveData<SearchEntity>()

    /**
     * Starts with no value, so observers get nothing until a position is set.
     */
    var currentTapPosition: MutableLiveData<Int> = MutableLiveData()

    fun getPopupData() {
        viewModelScope.launch {
            // The result is matched by type rather than as a sealed result, and a failed popup
            // load is only logged, so popupData simply gets no new value.
            when (val result = homeRequestUseCase.getPopupData()) {
                is MainPopupEntity -> popupData.postValue(result)
                is IOException -> {
                    Timber.d("Network error: ${result.message}")
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: ${result.code}, body:${result.body}")
                }
                else -> {
                    Timber.d("Unknown error: $result   ${result.exceptionOrNull()}")
                }
            }
        }
    }

    fun doRequestHomeData(homePath: String) {
        viewModelScope.launch {
            when (val result =
              homeRequestUseCase.getHomeData(homePath,LanguageUtil.getLanguage())) {
                is CommonSectionDataBinResponse -> {
                    // postValue hands the value to the main thread later, so if two results are
                    // posted before that happens, only the last one is delivered.
                    homeDataResponseLive.postValue(result)
                }
                is IOException -> {
                    Timber.d("Network error: ${result.message}")
                    // viewModelScope runs on the main dispatcher, so setting value directly is
                    // allowed here and observers get it at once.
                    failure.value = Constant.FAILURE
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: ${result.code}, body:${result.body}")
                    failure.value = Constant.FAILURE
                }
                else -> {
                    Timber.d("Unknown error: $result   ${result.exceptionOrNull()}")
                    failure.value = Constant.FAILURE
                }
            }
        }
    }

    /**
     * The given timestamp is sent to the CMS config use case together with the current language
     * from LanguageUtil.
     */
    fun getCmsConfig(timestamp:Long) {
        viewModelScope.launch {
            when (val result = cmsConfigRequestUseCase.getCmsConfig(timestamp,LanguageUtil.getLanguage())
            ) {
                is HttpCmsConfigBean -> {
                    // Unlike the home-data loader, this sets value directly on the main dispatcher
                    // instead of posting it.
                    cmsConfigData.value = result
                }
                is IOException -> {
                    Timber.d("Network error: ${result.message}")
                }
                is FailureResponse -> {
                    Timber.d("Request error: code: ${result.code}, body:${result.body}")
                }
                else -> {
                    // A CMS config failure is only logged, so cmsConfigData keeps its previous
                    // value and the view gets no failure signal.
                    Timber.d("Unknown error: ${result}")
                }
            }
        }
    }

    /**
     * execute() returns once executeTopRequest has emitted, so the queue runs the requests one at a
     * time and their results reach searchMapTop in request order.
     */
    fun getTopRequest(code: String): Request {
        // Each call returns a new anonymous Request that captures code, and its execute hands both
        // code and this ViewModel to executeTopRequest.
        return object : Request() {
            override suspend fun execute() {
                executeTopRequest(code, this@HomeViewModel)
            }
        }
    }
}
