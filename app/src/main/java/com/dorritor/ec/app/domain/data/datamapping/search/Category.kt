/*
 * Holds one search category with its parent's code and name; all fields are nullable.
 */
package com.dorritor.ec.app.domain.data.datamapping.search

data class Category(
    val parentCode: String?,
    val code: String?,
    val name: String?,
    val parentName: String?,
    val specialEditionFlag: Int?
)
