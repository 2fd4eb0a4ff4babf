package com.dorritor.ec.app.domain.common

/**
 * The result of a server call, told apart with `is`: the entity itself on success, the IOException of
 * a network failure, a FailureResponse for an HTTP error, or another exception.
 */
typealias DataResult<T> = Any

/** The exception that a result carries, or null for an entity or a FailureResponse. */
fun DataResult<*>.exceptionOrNull(): Throwable? = this as? Throwable
