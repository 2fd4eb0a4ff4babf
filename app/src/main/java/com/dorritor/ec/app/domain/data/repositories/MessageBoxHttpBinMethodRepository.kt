/*
 * Loads the member's message-box messages through the one-code service and returns them as a
 * DataResult by way of request. The params are sent as query parameters, so Retrofit writes each
 * value in its string form.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.messageBox.HttpMessageBoxBinResponse
import com.dorritor.ec.app.domain.domain.repositories.MessageBoxRepository
import javax.inject.Inject

class MessageBoxHttpBinMethodRepository @Inject constructor() : BaseRemoteRepository(), MessageBoxRepository {

    private val httpBinMethodServiceForOneCode: HttpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }

    /**
     * An empty map sends the request with no query string.
     */
    override suspend fun getMessageBoxResponse(params: Map<String, Any>): DataResult<HttpMessageBoxBinResponse> = request {
        httpBinMethodServiceForOneCode.getMessageList(params)
    }
}
