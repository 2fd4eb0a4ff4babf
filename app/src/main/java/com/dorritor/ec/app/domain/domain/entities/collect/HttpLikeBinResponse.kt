package com.dorritor.ec.app.domain.domain.entities.collect

import java.io.Serializable

/** The reply to a wishlist add or remove. */
data class HttpLikeBinResponse(
    val msg: String?,
    val msgCode: String?,
    val success: Boolean?
) : Serializable
