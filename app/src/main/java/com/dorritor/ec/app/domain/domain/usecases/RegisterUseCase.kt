/*
 * Gathers the check-code step's calls over two injected repositories: the user lookup and the
 * linkage and push-token bindings go to LoginRepository, and the video-setting update goes to
 * VideoSettingsRepository. Each method forwards its argument and returns the DataResult untouched,
 * so any error handling lies in the repositories and in the screen.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.login.BindLinkageResponse
import com.dorritor.ec.app.domain.domain.entities.login.BindPushTokenResponse
import com.dorritor.ec.app.domain.domain.entities.login.GetUserDataResponse
import com.dorritor.ec.app.domain.domain.entities.videoSetting.VideoSettingResponse
import com.dorritor.ec.app.domain.domain.repositories.LoginRepository
import com.dorritor.ec.app.domain.domain.repositories.VideoSettingsRepository
import javax.inject.Inject

/** The server calls of the register screen's check-code step. */
class RegisterUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val videoSettingsRepository: VideoSettingsRepository
) {
    suspend fun getUserData(checkCode: String): DataResult<GetUserDataResponse> =
        loginRepository.getUserData(checkCode)

    suspend fun bindLinkage(params: Map<String, String>): DataResult<BindLinkageResponse> =
        loginRepository.bindLinkage(params)

    suspend fun bindPushToken(params: Map<String, String>): DataResult<BindPushTokenResponse> =
        loginRepository.bindPushToken(params)

    /**
     * Unlike the bind calls, it takes Map<String, Any>, so its values need not be strings.
     */
    suspend fun updateVideoSetting(params: Map<String, Any>): DataResult<VideoSettingResponse> =
        videoSettingsRepository.updateVideoSetting(params)
}
