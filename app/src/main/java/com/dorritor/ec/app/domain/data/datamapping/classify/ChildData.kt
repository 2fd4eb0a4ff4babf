/*
 * Holds one classification node; childData nests nodes of the same type to form a tree and may be
 * null.
 */
package com.dorritor.ec.app.domain.data.datamapping.classify

class ChildData(
    val imgUrl: String,
    val classifyId: Int,
    val classifyStyle: String,
    val link: String,
    val sort: Int,
    val title: String,
    val type: String,
    val parentId: Int,
    val childData: MutableList<ChildData>?
)
