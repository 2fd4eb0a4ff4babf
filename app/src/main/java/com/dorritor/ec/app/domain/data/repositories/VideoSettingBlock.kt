/*
 * Lets any repository send a video-setting update without holding a service field. The reified S
 * picks the interface that Retrofit implements, and the call runs inside the repository's request,
 * so failures come back as a DataResult.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.videoSetting.VideoSettingResponse

/**
 * Sends the video setting through a service S that the repository creates, and returns the stored
 * setting as a DataResult.
 */
suspend inline fun <reified S : HttpBinMethodServiceForOneCode> updateVideoSettingBlock(
    params: Map<String, Any>,
    repository: BaseRemoteRepository
): DataResult<VideoSettingResponse> = repository.request {
    // Builds a new service on every call.
    repository.createServiceForOneCode(S::class.java).updateVideoSetting(params)
}
