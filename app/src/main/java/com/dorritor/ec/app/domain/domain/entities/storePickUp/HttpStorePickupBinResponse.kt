/*
 * Models the pickup-store reply; the two extensions turn a chosen Resp into JSON text and back,
 * each call making a new Gson.
 */
package com.dorritor.ec.app.domain.domain.entities.storePickUp

import com.google.gson.Gson

/** The pickup stores. */
class HttpStorePickupBinResponse(val success: Boolean?, val msgCode: String?, val resp: List<Resp>?) {
    /**
     * Its two fields are the whole stored text; by Gson's default a null one is left out.
     */
    class Resp(var code: String?, var displayName: String?)
}

/** The store as the JSON text the setting keeps. */
fun HttpStorePickupBinResponse.Resp.toStoreString(): String = Gson().toJson(this)

/** The store kept as JSON text, or null when there is none. */
fun String?.toStoreJson(): HttpStorePickupBinResponse.Resp? =
    if (isNullOrEmpty()) null else Gson().fromJson(this, HttpStorePickupBinResponse.Resp::class.java)
