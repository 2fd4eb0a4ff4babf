/*
 * Holds one top ticker item; every field is a nullable String.
 */
package com.dorritor.ec.app.domain.data.datamapping.promotion

data class TopTickerItemDTO(
    val displayFlag: String?,
    val closeButton: String?,
    val type: String ?,
    val text:String ?,
    val appLink: String?,
)
