/*
 * Declares the mail calls: the category list, and one page of a category's mails, both taking the
 * same headerParams map.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.mail.HttpMailBinResponse
import com.dorritor.ec.app.domain.domain.entities.mailType.HttpMailTypeBinResponse

/**
 * To read all 45 mails of a category with size 20, ask for pages 1, 2 and 3.
 */
interface MailRepository {
    /** The mail categories, each with the count of its unread mails. */
    suspend fun getMailTypeResponse(headerParams: Map<String, String>): DataResult<HttpMailTypeBinResponse>

    /** One page (from 1) of the mails of the category code. */
    suspend fun getMailResponse(headerParams: Map<String, String>, code: String, page: Int, size: Int): DataResult<HttpMailBinResponse>
}
