/*
 * Holds the wishlisted product codes in one in-memory set for the whole process; the set starts
 * empty on each launch and is changed only through these methods.
 */
package com.dorritor.ja.catalogue.utils

import android.content.Context
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.helper.FirebaseHelper

/**
 * The codes of the products in the signed-in member's wishlist, kept while the app runs: the
 * wishlist page fills it, the product cards' hearts read and change it.
 */
object GoodsCodeUtils {
    /**
     * A set, so adding a code twice keeps one entry, and removing an absent code does nothing.
     */
    private val goodsCodes = LinkedHashSet<String>()

    /** Whether the product is in the wishlist (its heart shows liked). */
    fun changeLike(code: String): Boolean = code in goodsCodes

    /** A product added to the wishlist from a product card; type names the page, for analytics. */
    fun addGoodsCode(
        productCode: String, context: Context, productName: String,
        imgUrl: String, color: String, price: Float, type: String
    ) {
        // The code is recorded before the analytics event is sent, so the heart reads liked even
        // if sending throws.
        goodsCodes.add(productCode)
        val firebaseHelper = FirebaseHelper(context)
        firebaseHelper.sendGA4Event(
            type, productCode, productName, 1, DefaultAppConfig.shared.appName,
            null, null, null, null, color, price,
            if (AppUtils.isHK()) "HKD" else "TWD", firebaseHelper.EVENT_ADD_TO_WISHLIST, null
        )
    }

    fun removeGoodsCode(code: String) {
        goodsCodes.remove(code)
    }

    /** A product listed on the wishlist page. */
    fun collectListAddGoodsCode(code: String) {
        // Unlike addGoodsCode, needs no context and sends no analytics event.
        goodsCodes.add(code)
    }

    /** The wishlist is empty. */
    fun removeGoodsAll() {
        goodsCodes.clear()
    }
}
