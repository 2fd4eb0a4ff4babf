package com.dorritor.ec.app.domain.domain.entities.ecRegister

import java.io.Serializable

/** The member's registration info. */
data class HttpEcRegisterBinResponse(
    val msgCode: String?,
    val success: Boolean?,
    val resp: Map<String, Any?>?
) : Serializable
