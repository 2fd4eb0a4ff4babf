/*
 * Forwards the message-box request to the injected MessageBoxRepository; it adds no paging or
 * filtering, so the params map reaches the repository as given.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.messageBox.HttpMessageBoxBinResponse
import com.dorritor.ec.app.domain.domain.repositories.MessageBoxRepository
import javax.inject.Inject

class MessageBoxRequestUseCase @Inject constructor(private val messageBoxRepository: MessageBoxRepository) {

    suspend fun getMessageBoxResponse(params: Map<String, Any>): DataResult<HttpMessageBoxBinResponse> =
        messageBoxRepository.getMessageBoxResponse(params)
}
