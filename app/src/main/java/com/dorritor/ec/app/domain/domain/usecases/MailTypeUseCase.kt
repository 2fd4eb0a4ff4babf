/*
 * Forwards the mail-category request to the injected MailRepository and returns its DataResult as
 * is; this use case never calls the repository's per-category mail page.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.mailType.HttpMailTypeBinResponse
import com.dorritor.ec.app.domain.domain.repositories.MailRepository
import javax.inject.Inject

class MailTypeUseCase @Inject constructor(private val mailRepository: MailRepository) {

    suspend fun getMailTypeResponse(headerParams: Map<String, String>): DataResult<HttpMailTypeBinResponse> {
        return mailRepository.getMailTypeResponse(headerParams)
    }
}
