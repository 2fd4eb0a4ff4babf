package com.dorritor.ec.app.domain.domain.entities.certona

import java.io.Serializable

/** The recommendation (Certona) product list; a ranking card shows one of its products. */
class NewCertonaProductListResponse {

    /** One recommended product: colorList holds its colour chips' image paths, the times are epoch ms. */
    data class PropItem(
        val productCode: String? = null,
        val code: String? = null,
        val name: String? = null,
        val fullName: String? = null,
        val mainFirstPic: String? = null,
        val sex: String? = null,
        val minSize: String? = null,
        val maxSize: String? = null,
        val minPrice: Float? = null,
        val maxPrice: Float? = null,
        val originPrice: Float? = null,
        val priceColor: String? = null,
        val label: String? = null,
        val colorList: List<String>? = null,
        val evaluationCount: Int? = null,
        val score: Float? = null,
        val timeLimitedBegin: Long? = null,
        val timeLimitedEnd: Long? = null
    ) : Serializable
}
