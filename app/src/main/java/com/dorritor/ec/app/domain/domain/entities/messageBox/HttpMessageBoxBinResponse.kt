/*
 * Models the message-box reply, whose resp may be null; a Message's delivery_datetime, in seconds,
 * needs multiplying by 1000 for millisecond time APIs.
 */
package com.dorritor.ec.app.domain.domain.entities.messageBox

/** The member's message-box messages: the pushes sent to the member or the member's channel. */
data class HttpMessageBoxBinResponse(
    val resp: List<Message>?
) {
    /** delivery_datetime is in epoch seconds; transition is the link the message opens. */
    data class Message(
        val content: Content,
        val delivery_datetime: Long,
        val delivery_id: Int,
        val transition: String
    )

    /**
     * Its texts may each be null, unlike the fields of Message.
     */
    data class Content(
        val icon_path: String?,
        val subject: String?,
        val body: String?
    )
}
