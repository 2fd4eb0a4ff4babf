/*
 * Declares the wishlist data source: reading a page and removing products, each call suspending
 * and wrapping its reply in DataResult.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.collect.HttpCollectBinResponse
import com.dorritor.ec.app.domain.domain.entities.collect.RemoveCollectResponse

/**
 * Params are untyped maps, so a wrong key or value type is not caught by the compiler.
 */
interface CollectRepository {
    /** One page of the signed-in member's wishlist (params: page, pageSize, type). */
    suspend fun getCollectResponse(params: Map<String, Any>): DataResult<HttpCollectBinResponse>

    /** Removes the product codes of params["productList"] from the member's wishlist. */
    suspend fun removeCollect(params: Map<String, Any>): DataResult<RemoveCollectResponse>
}
