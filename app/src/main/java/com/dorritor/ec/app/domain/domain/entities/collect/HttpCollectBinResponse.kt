/*
 * Models one wishlist page reply; with total 45 and a page size of 20 the wishlist spans three
 * pages, the last holding 5 rows.
 */
package com.dorritor.ec.app.domain.domain.entities.collect

import java.io.Serializable

/** One page (from 1) of the member's wishlist; total counts the whole wishlist. */
data class HttpCollectBinResponse(
    val msg: String?,
    val msgCode: String?,
    val resp: List<CollectResponse>,
    val success: Boolean?,
    val total: Int?
) : Serializable {
    /**
     * productDetailInfo may be null, so a row can come without product data.
     */
    data class CollectResponse(
        val productDetailInfo: ProductDetailInfo?
    ) : Serializable

    data class ProductDetailInfo(
        val productCode: String?,
        val name: String?,
        val price: Float?,
        val imageUrl: String?
    ) : Serializable
}
