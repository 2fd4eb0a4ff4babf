/*
 * Declares the single message-box call, suspending and wrapping the reply in DataResult; the
 * compiler checks none of the map's keys.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.messageBox.HttpMessageBoxBinResponse

interface MessageBoxRepository {
    /** The messages of the member appMemberId on the channel channelKey. */
    suspend fun getMessageBoxResponse(params: Map<String, Any>): DataResult<HttpMessageBoxBinResponse>
}
