package com.dorritor.ec.app.domain.domain.entities.login

/**
 * The signed-in user's data that the server gives for a check code.
 */
data class GetUserDataResponse(
    val memberId: String?,
    val userId: String?,
    val email: String?,
    val username: String?
)
