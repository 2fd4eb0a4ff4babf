package com.dorritor.ec.app.domain.common

/**
 * An HTTP error from the server: the status code and the error body.
 */
class FailureResponse(val code: Int, val body: String?)
