/*
 * Forwards a mailbox request straight to the injected repository and returns its result unchanged.
 * The request carries a header map, a code, and page and size values for paging.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.mail.HttpMailBinResponse
import com.dorritor.ec.app.domain.domain.repositories.MailRepository
import javax.inject.Inject

class MailRequestUseCase @Inject constructor(){
    /**
     * Set by field injection after construction, so calling getMailResponse before injection
     * throws.
     */
    @Inject
    lateinit var mailRepository: MailRepository

    suspend fun getMailResponse(headerParams: Map<String, String>, code: String, page: Int, size: Int): DataResult<HttpMailBinResponse> {
        return mailRepository.getMailResponse(headerParams, code, page, size)
    }
}
