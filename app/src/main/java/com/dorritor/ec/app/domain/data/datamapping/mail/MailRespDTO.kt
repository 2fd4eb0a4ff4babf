package com.dorritor.ec.app.domain.data.datamapping.mail

import com.dorritor.ec.app.domain.domain.entities.mail.HttpMailBinResponse

/**
 * One mail as the server sends it; any field may be missing.
 */
class MailRespDTO(
    val context: String?,
    val contextPicture: String?,
    val createTime: String?,
    val creationAt: String?,
    val msgCode: String?,
    val msgId: String?,
    val readCount: String?,
    val readflag: String?,
    val siteMsgId: String?,
    val title: String?,
    val titlePicture: String?,
    val uid: String?,
    val userId: String?,
    val version: String?
) {

    /**
     * A missing field becomes an empty string, since every field of Resp is non-null.
     */
    fun toMailRespResponse(): HttpMailBinResponse.Resp = HttpMailBinResponse.Resp(
        context.orEmpty(), contextPicture.orEmpty(), createTime.orEmpty(), creationAt.orEmpty(),
        msgCode.orEmpty(), msgId.orEmpty(), readCount.orEmpty(), readflag.orEmpty(), siteMsgId.orEmpty(),
        title.orEmpty(), titlePicture.orEmpty(), uid.orEmpty(), userId.orEmpty(), version.orEmpty()
    )
}
