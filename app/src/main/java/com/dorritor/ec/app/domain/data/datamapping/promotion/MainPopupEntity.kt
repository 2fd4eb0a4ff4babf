/*
 * Gson fills in the popup reply, and every field is nullable because the server may leave any of
 * them out.
 */
package com.dorritor.ec.app.domain.data.datamapping.promotion

import java.io.Serializable

/** The home popup: its image and the link a tap opens. */
data class MainPopupEntity(
    val success: Boolean?,
    val resp: Resp?
) : Serializable {
    data class Resp(val imageUrl: String?, val link: String?, val displayFlag: String?) : Serializable
}
