/*
 * Every request except updateVideoSetting goes through the private launch helper, which sorts a
 * DataResult by its reified expected type. A match goes to the given LiveData, and anything else
 * goes to failureLive. Only getUserData runs in viewModelScope and is cancelled with the screen.
 * The others run in a companion-level scope shared by all instances, which nothing here cancels.
 */
package com.dorritor.ja.catalogue.presentation.loginRegister

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.login.BindLinkageResponse
import com.dorritor.ec.app.domain.domain.entities.login.BindPushTokenResponse
import com.dorritor.ec.app.domain.domain.entities.login.GetUserDataResponse
import com.dorritor.ec.app.domain.domain.entities.videoSetting.VideoSettingResponse
import com.dorritor.ec.app.domain.domain.usecases.RegisterUseCase
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The register screen's server calls. Each answer is posted to its LiveData; a failure of any of
 * them is posted to failureLive. The bindings and the video setting are finished even when the
 * screen has closed meanwhile, as it does once the user is stored.
 */
@HiltViewModel
class RegisterViewModel @Inject constructor(
    private val registerUseCase: RegisterUseCase
) : ViewModel() {

    val userDataLiveData = MutableLiveData<GetUserDataResponse>()
    val bindLinkageResultBean = MutableLiveData<BindLinkageResponse>()
    val pushLive = MutableLiveData<BindPushTokenResponse>()
    val failureLive = MutableLiveData<DataResult<*>>()

    /**
     * If the screen closes before the answer arrives, the coroutine is cancelled, and neither a
     * value nor a failure is posted.
     */
    fun getUserData(checkCode: String) = launch(userDataLiveData, viewModelScope) { registerUseCase.getUserData(checkCode) }

    /**
     * Runs in the shared scope, so a linkage whose screen has gone still completes and posts to
     * this view model's LiveData.
     */
    fun bindLinkage(params: HashMap<String, String>) = launch(bindLinkageResultBean) { registerUseCase.bindLinkage(params) }

    fun bindHKAppPushToken(params: HashMap<String, String>) = launch(pushLive) { registerUseCase.bindPushToken(params) }

    /** Sends the member id; the device keeps the video setting that the server holds. */
    fun updateVideoSetting(params: Map<String, Any>) = screenlessScope.launch {
        val result = registerUseCase.updateVideoSetting(params)
        // Any other result is only logged; failureLive is not told of it.
        if (result is VideoSettingResponse) {
            // A response without resp, or without a videoSetting entry, leaves the stored setting
            // unchanged.
            result.resp?.get("videoSetting")?.let { DefaultAppConfig.shared.setVideoSetting(it) }
        } else {
            Timber.d("Video setting not updated: $result")
        }
    }

    /**
     * reified T lets the is-check test the concrete response type at run time, which needs inline;
     * call is crossinline because it runs inside the launched coroutine's lambda.
     */
    private inline fun <reified T : Any> launch(
        live: MutableLiveData<T>, scope: CoroutineScope = screenlessScope, crossinline call: suspend () -> DataResult<T>
    ) = scope.launch {
        when (val result = call()) {
            is T -> live.postValue(result)
            else -> {
                Timber.d("Request failed: $result")
                // The whole DataResult is posted, so observers receive the result object rather
                // than a message.
                failureLive.postValue(result)
            }
        }
    }

    companion object {
        /**
         * SupervisorJob keeps one failed coroutine from cancelling the others in this shared
         * scope; Main.immediate starts each one on the calling main thread without a dispatch.
         */
        private val screenlessScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }
}
