package com.dorritor.ec.app.domain.domain.entities.search

/** A price filter; 0 and 0 means no price filter. */
class PriceRange(var high: Int, var low: Int, var priceUnit: String)
