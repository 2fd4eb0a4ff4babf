/*
 * Fetches the page-level data that a product-list host needs, each request in its own
 * viewModelScope coroutine, and sets the results on MutableLiveData on the main thread. The calls
 * are independent of one another, so they can be made in any order. isShowingBarrage is never set
 * here and serves only as state shared between observers.
 */
package com.dorritor.ja.catalogue.presentation.commodityList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorritor.ec.app.domain.data.datamapping.search.CategoryCodesDTO
import com.dorritor.ec.app.domain.domain.cmsConfig.HttpCmsConfigBean
import com.dorritor.ec.app.domain.domain.entities.search.HttpProductCornerBinResponse
import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase
import com.dorritor.ec.app.domain.domain.usecases.SearchRequestUseCase
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.LanguageUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The data of the product-list host: the CMS config, the product corner names, the category and
 * those beside it, shown as tabs.
 */
@HiltViewModel
class CommodityListViewModel @Inject constructor(
    private val searchRequestUseCase: SearchRequestUseCase,
    private val cmsConfigRequestUseCase: CmsConfigRequestUseCase
) : ViewModel() {
    val isShowingBarrage = MutableLiveData<Boolean>()
    val categoryCodesData = MutableLiveData<CategoryCodesDTO>()
    val cmsConfigData = MutableLiveData<HttpCmsConfigBean>()
    val cornerLive = MutableLiveData<Map<String, String>>()

    /** Failures are only logged: the pages wait for the config. */
    fun getCmsConfig(timestamp: Long) {
        viewModelScope.launch {
            // The config is requested with the caller's timestamp and the app's current language.
            // A result that is not a config is logged through its toString.
            val result = cmsConfigRequestUseCase.getCmsConfig(timestamp, LanguageUtil.getLanguage())
            if (result is HttpCmsConfigBean) cmsConfigData.value = result else Timber.d("CMS config: $result")
        }
    }

    /** Keeps the corner names in CMSNavUtils, where the cards read them. */
    fun getProductCorner() {
        viewModelScope.launch {
            val result = searchRequestUseCase.getProductCorner()
            if (result is HttpProductCornerBinResponse) {
                // The names are stored before cornerLive is set, so cards bound by its observer
                // already find them. CMSNavUtils may receive null, while cornerLive receives an
                // empty map instead.
                CMSNavUtils.productCorner = result.resp
                cornerLive.value = result.resp ?: emptyMap()
            } else {
                Timber.d("product corner: $result")
            }
        }
    }

    /** A failure leaves the tabs to the single page of the code (an empty reply). */
    fun getCategoryCode(code: String) {
        viewModelScope.launch {
            val result = searchRequestUseCase.getCategoryCode(code)
            if (result is CategoryCodesDTO) {
                categoryCodesData.value = result
            } else {
                Timber.d("category codes of $code: $result")
                // Because a value is posted on failure too, the observer runs once per call either
                // way: a network error for a code still yields one reply with an empty list.
                categoryCodesData.value = CategoryCodesDTO(null, null, mutableListOf(), false, 0)
            }
        }
    }
}
