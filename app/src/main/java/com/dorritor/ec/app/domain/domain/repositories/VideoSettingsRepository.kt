/*
 * Declares the one video-setting update call, taking an untyped map and wrapping the reply in
 * DataResult.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.videoSetting.VideoSettingResponse

interface VideoSettingsRepository {
    suspend fun updateVideoSetting(params: Map<String, Any>): DataResult<VideoSettingResponse>
}
