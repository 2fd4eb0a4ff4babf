package com.dorritor.ec.app.domain.domain.entities.memberId

import java.io.Serializable

/** The member id as the server encrypted it. */
data class HttpMemberIdBinResponse(
    val msgCode: String?,
    val success: Boolean?,
    val resp: String?
) : Serializable
