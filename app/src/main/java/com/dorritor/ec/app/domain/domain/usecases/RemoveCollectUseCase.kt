/*
 * Forwards a wishlist removal to the injected CollectRepository; the reply's total is the wishlist
 * size afterwards, so removing 2 of 10 items gives 8.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.collect.RemoveCollectResponse
import com.dorritor.ec.app.domain.domain.repositories.CollectRepository
import javax.inject.Inject

class RemoveCollectUseCase @Inject constructor(private val collectRepository: CollectRepository) {

    suspend fun removeCollect(params: Map<String, Any>): DataResult<RemoveCollectResponse> =
        collectRepository.removeCollect(params)
}
