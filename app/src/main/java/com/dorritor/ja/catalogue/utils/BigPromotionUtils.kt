/*
 * A single process-wide slot: setPromotion replaces it, null included, and readers see whatever
 * was set last.
 */
package com.dorritor.ja.catalogue.utils

import com.dorritor.ec.app.domain.data.datamapping.promotion.PromotionEntity

/** The running big promotion, as the home tab last loaded it. */
object BigPromotionUtils {
    /**
     * Kept only in memory, so it is empty after the process restarts until it is set again.
     */
    private var promotion: PromotionEntity? = null

    fun setPromotion(promotion: PromotionEntity?) {
        this.promotion = promotion
    }

    fun getPromotion(): PromotionEntity? = promotion

    /** Whether the service (IQ) button shows during the promotion. */
    fun isShowService(): Boolean = promotion?.showService == true
}
