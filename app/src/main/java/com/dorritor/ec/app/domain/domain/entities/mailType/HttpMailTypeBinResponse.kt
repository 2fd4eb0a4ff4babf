package com.dorritor.ec.app.domain.domain.entities.mailType

import java.io.Serializable

/** The mail categories; a Resp travels in a Bundle to the category's mail list. */
data class HttpMailTypeBinResponse(
    val msg: String?,
    val msgCode: String?,
    val resp: List<Resp>,
    val success: Boolean,
    val total: Int
) : Serializable {
    /** One category: its code, its name and how many of its mails are unread. */
    data class Resp(
        val msgCode: String,
        val typeName: String,
        val unReadCount: Int
    ) : Serializable
}
