package com.dorritor.ec.app.domain.domain.entities.collect

/** The answer to a wishlist removal: total is what the wishlist holds afterwards. */
data class RemoveCollectResponse(
    val msg: String?,
    val msgCode: String?,
    val success: Boolean?,
    val total: Int?
)
