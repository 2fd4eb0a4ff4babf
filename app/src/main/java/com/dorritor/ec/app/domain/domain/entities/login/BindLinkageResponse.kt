package com.dorritor.ec.app.domain.domain.entities.login

/**
 * The reply to a linkage of the app's member to the account: resp holds the stored linkage.
 */
data class BindLinkageResponse(
    val msg: String?,
    val msgCode: String?,
    val resp: Map<String, String>?,
    val success: Boolean
)
