/*
 * Runs the home screen's network requests through three injected use cases and publishes the
 * successful results as LiveData for the fragment to observe. Each public method starts a
 * coroutine in viewModelScope, so work is cancelled when the ViewModel is cleared. The use case's
 * result is then matched by runtime type. Only the success type is posted. IOException,
 * FailureResponse and any other result are logged with Timber, and observers receive nothing in
 * those cases. Calls can run concurrently, and because postValue is used, several results posted
 * before the main thread runs deliver only the last one.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homemain

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.exceptionOrNull
import com.dorritor.ec.app.domain.data.datamapping.promotion.PromotionEntity
import com.dorritor.ec.app.domain.domain.entities.ecRegister.HttpEcRegisterBinResponse
import com.dorritor.ec.app.domain.domain.entities.memberId.HttpMemberIdBinResponse
import com.dorritor.ec.app.domain.domain.usecases.EcRegisterUseCase
import com.dorritor.ec.app.domain.domain.usecases.HomeRequestUseCase
import com.dorritor.ec.app.domain.domain.usecases.MemberIdUseCase
import com.dorritor.ja.catalogue.singleLiveData.SingleLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class HomeMainViewModel @Inject constructor(private val homeRequestUseCase: HomeRequestUseCase,
    private val ecRegisterUseCase: EcRegisterUseCase,
    private val memberIdUseCase: MemberIdUseCase) : ViewModel() {

  /**
   * Keeps the last successful register response, so an observer that subscribes later still
   * receives it.
   */
  val responseListLiveData = MutableLiveData<HttpEcRegisterBinResponse>()
  val bigPromotion = MutableLiveData<PromotionEntity>()
  /**
   * Fed by the same promotion request as bigPromotion but kept in a separate holder, so a
   * resume-time refresh does not overwrite or re-trigger observers of bigPromotion.
   */
  val resumeBigPromotion = SingleLiveData<PromotionEntity>()
  val memberIdResultBean = SingleLiveData<HttpMemberIdBinResponse>()

  /**
   * The params map goes to the use case unchanged, and no validation happens here.
   */
  fun getEcRegister(params: Map<String, Any>) {
    viewModelScope.launch {
      // The when expression is the error boundary: a failed request only produces a log line, so
      // the fragment cannot tell a failure apart from a request that is still pending.
      when (val result = ecRegisterUseCase.getEcRegister(params)) {
        is HttpEcRegisterBinResponse -> {
          responseListLiveData.postValue(result)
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

  /**
   * 获取promotion
   */
  fun doPromotion() {
    viewModelScope.launch {
      when (val entities = homeRequestUseCase.getPromotion()) {
        is PromotionEntity -> {
          bigPromotion.postValue(entities)
        }
        is IOException -> {
          Timber.d("Network error: ${entities.message}")
        }
        is FailureResponse -> {
          Timber.d("Request error: code: ${entities.code}, body:${entities.body}")
        }
        else -> {
          // Unlike the network and request branches, this one also logs exceptionOrNull() for
          // results that match neither type.
          Timber.d("Unknown error: $entities   ${entities.exceptionOrNull()}")
        }
      }
    }
  }

  /**
   * 获取promotion
   */
  fun doResumePromotion() {
    viewModelScope.launch {
      // This is the same request as in doPromotion, and only the destination differs: a success
      // here posts to resumeBigPromotion.
      when (val entities = homeRequestUseCase.getPromotion()) {
        is PromotionEntity -> {
          resumeBigPromotion.postValue(entities)
        }
        is IOException -> {
          Timber.d("Network error: ${entities.message}")
        }
        is FailureResponse -> {
          Timber.d("Request error: code: ${entities.code}, body:${entities.body}")
        }
        else -> {
          Timber.d("Unknown error: $entities   ${entities.exceptionOrNull()}")
        }
      }
    }
  }

  /**
   * Takes no input because the use case supplies whatever it encrypts, and the response is
   * published through memberIdResultBean.
   */
  fun encryptMemberId() {
    viewModelScope.launch {
      when (val entities = memberIdUseCase.encryptMemberId()) {
        is HttpMemberIdBinResponse -> {
          memberIdResultBean.postValue(entities)
        }
        is IOException -> {
          Timber.d("Network error: ${entities.message}")
        }
        is FailureResponse -> {
          Timber.d("Request error: code: ${entities.code}, body:${entities.body}")
        }

        else -> {
          Timber.d("Unknown error: $entities")
        }
      }
    }
  }
}
