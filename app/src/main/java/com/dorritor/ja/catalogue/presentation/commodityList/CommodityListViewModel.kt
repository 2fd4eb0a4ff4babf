package com.dorritor.ja.catalogue.presentation.commodityList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorritor.ec.app.domain.data.datamapping.search.CategoryCodesDTO
import com.dorritor.ec.app.domain.domain.usecases.SearchRequestUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/** The data of the product-list host: the category and those beside it, shown as tabs. */
@HiltViewModel
class CommodityListViewModel @Inject constructor(private val searchRequestUseCase: SearchRequestUseCase) : ViewModel() {
    val isShowingBarrage = MutableLiveData<Boolean>()
    val categoryCodesData = MutableLiveData<CategoryCodesDTO>()

    /** A failure leaves the tabs to the single page of the code (an empty reply). */
    fun getCategoryCode(code: String) {
        viewModelScope.launch {
            val result = searchRequestUseCase.getCategoryCode(code)
            if (result is CategoryCodesDTO) {
                categoryCodesData.value = result
            } else {
                Timber.d("category codes of $code: $result")
                categoryCodesData.value = CategoryCodesDTO(null, null, mutableListOf(), false, 0)
            }
        }
    }
}
