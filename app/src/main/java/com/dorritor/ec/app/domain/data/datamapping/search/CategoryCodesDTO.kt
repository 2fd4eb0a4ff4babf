/*
 * Wraps a category list response; resp is non-null, but its entries may be null.
 */
package com.dorritor.ec.app.domain.data.datamapping.search

data class CategoryCodesDTO(
    val msg: Any?,
    val msgCode: Any?,
    val resp: MutableList<Category?>,
    val success: Boolean,
    val total: Int?
)
