/*
 * Fetches the mail categories and pages of mails through the one-code service, with each call
 * wrapped in request. The mail list is mapped from its transfer object to the domain response
 * inside the request block. That means a failure during mapping is also returned as a DataResult
 * exception and is not thrown.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.mail.HttpMailBinResponse
import com.dorritor.ec.app.domain.domain.entities.mailType.HttpMailTypeBinResponse
import com.dorritor.ec.app.domain.domain.repositories.MailRepository
import javax.inject.Inject

class MailHttpBinMethodRepository @Inject constructor() : BaseRemoteRepository(), MailRepository {

    private val httpBinMethodServiceForOneCode: HttpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }

    /**
     * Each entry of headerParams becomes one request header, exactly as given.
     */
    override suspend fun getMailTypeResponse(headerParams: Map<String, String>): DataResult<HttpMailTypeBinResponse> = request {
        httpBinMethodServiceForOneCode.getMailType(headerParams)
    }

    override suspend fun getMailResponse(
        headerParams: Map<String, String>, code: String, page: Int, size: Int
    ): DataResult<HttpMailBinResponse> = request {
        // code, page and size become query parameters, and the mapping runs only when the call
        // succeeds.
        httpBinMethodServiceForOneCode.getMailList(headerParams, code, page, size).toHttpMailBinResponse()
    }
}
