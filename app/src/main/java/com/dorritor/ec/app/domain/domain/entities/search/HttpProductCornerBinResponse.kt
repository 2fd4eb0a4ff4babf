package com.dorritor.ec.app.domain.domain.entities.search

/** The product corner (label) names, by label. */
class HttpProductCornerBinResponse(val success: Boolean?, val resp: Map<String, String>?)
