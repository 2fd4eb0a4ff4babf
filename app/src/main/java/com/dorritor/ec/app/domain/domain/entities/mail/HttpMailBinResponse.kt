/*
 * Holds a mail listing: a status envelope with a success flag, optional msg and msgCode, and a
 * total, wrapping a list of Resp records. Both types are Serializable.
 */
package com.dorritor.ec.app.domain.domain.entities.mail

import java.io.Serializable

data class HttpMailBinResponse(
    val msg: String?,
    val msgCode: String?,
    val resp: List<Resp>,
    val success: Boolean,
    val total: Int
) : Serializable {
    /**
     * One message entry. Every field is a non-null String, including counts and flags such as
     * readCount and readflag.
     */
    data class Resp(
        val context: String,
        val contextPicture: String,
        val createTime: String,
        val creationAt: String,
        val msgCode: String,
        val msgId: String,
        val readCount: String,
        val readflag: String,
        val siteMsgId: String,
        val title: String,
        val titlePicture: String,
        val uid: String,
        val userId: String,
        val version: String
    ) : Serializable
}
