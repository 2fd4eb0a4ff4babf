package com.dorritor.ec.app.domain.domain.entities.search

/** A list of words from the server: the suggestions for a typed text, or recommended product ids. */
data class AssociativeWordResponse(val success: Boolean, val resp: List<String>?)
