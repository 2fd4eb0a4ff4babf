package com.dorritor.ec.app.domain.data.datamapping.promotion

import java.io.Serializable

/** The running big promotion: its name, whether the service (IQ) button shows, the video tip. */
data class PromotionEntity(
    val name: String?,
    val showService: Boolean?,
    val balloonTipsForVideo: String?
) : Serializable
