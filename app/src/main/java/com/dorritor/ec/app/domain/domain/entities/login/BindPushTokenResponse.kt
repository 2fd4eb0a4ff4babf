package com.dorritor.ec.app.domain.domain.entities.login

/**
 * The reply to a push-token binding: resp holds the stored binding of the member.
 */
data class BindPushTokenResponse(
    val msg: String?,
    val msgCode: String?,
    val resp: Map<String, String>?,
    val success: Boolean
)
