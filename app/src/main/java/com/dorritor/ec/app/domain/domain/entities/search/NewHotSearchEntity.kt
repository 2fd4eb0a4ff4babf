/*
 * Holds the hot-search reply, one Resp per word; only wordAppLink may be null.
 */
package com.dorritor.ec.app.domain.domain.entities.search

/** The hot search words, in the server's order; a word with an app link opens that link. */
data class NewHotSearchEntity(val resp: List<Resp>) {
    data class Resp(val wordName: String, val wordAppLink: String?)
}
