/*
 * Maps a mail response DTO to HttpMailBinResponse. The scalar fields pass through unchanged, and
 * each resp entry is converted with toMailRespResponse in its original order. An empty resp gives
 * an empty list.
 */
package com.dorritor.ec.app.domain.data.datamapping.mail

import com.dorritor.ec.app.domain.domain.entities.mail.HttpMailBinResponse

class MailDTO(
    val msg: String?,
    val msgCode: String?,
    val resp: List<MailRespDTO>,
    val success: Boolean,
    val total: Int
) {

    fun toHttpMailBinResponse(): HttpMailBinResponse =
                HttpMailBinResponse(msg,msgCode, getRespList(), success, total)


    private fun getRespList(): MutableList<HttpMailBinResponse.Resp> {
        val respList = mutableListOf<HttpMailBinResponse.Resp>()
        for (index in resp.indices) {
            respList.add(resp[index].toMailRespResponse())
        }
        return respList
    }

}
