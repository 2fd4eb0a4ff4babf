/*
 * getStoreList makes one request per call in viewModelScope and sets the result on the main
 * thread. Failures are only logged, and they leave storeList as it was.
 */
package com.dorritor.ja.catalogue.presentation.store

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorritor.ec.app.domain.domain.entities.storePickUp.HttpStorePickupBinResponse
import com.dorritor.ec.app.domain.domain.usecases.SearchRequestUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/** The pickup stores, shared by the screens of the activity. */
@HiltViewModel
class StoreViewModel @Inject constructor(private val searchRequestUseCase: SearchRequestUseCase) : ViewModel() {
    /**
     * Holds no value until the first success; a success without resp gives an empty list, so
     * observers can tell "no stores" from "not loaded".
     */
    val storeList = MutableLiveData<List<HttpStorePickupBinResponse.Resp>>()

    fun getStoreList() {
        viewModelScope.launch {
            when (val result = searchRequestUseCase.getStoreList()) {
                is HttpStorePickupBinResponse -> storeList.value = result.resp ?: emptyList()
                else -> Timber.d("stores: $result")
            }
        }
    }
}
