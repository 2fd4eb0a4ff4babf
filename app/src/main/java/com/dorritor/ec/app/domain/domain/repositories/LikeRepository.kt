/*
 * Declares adding and removing a wishlist product; both take an untyped body map and return the
 * same reply type.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.collect.HttpLikeBinResponse

interface LikeRepository {
    suspend fun insertLike(body: Map<String, Any>): DataResult<HttpLikeBinResponse>
    suspend fun removeLike(body: Map<String, Any>): DataResult<HttpLikeBinResponse>
}
