package com.dorritor.ec.app.domain.domain.entities.videoSetting

/**
 * The reply to a video-setting update: resp holds the whole stored setting.
 */
data class VideoSettingResponse(
    val msg: String?,
    val msgCode: String?,
    val resp: Map<String, String>?,
    val success: Boolean
)
