/*
 * Forwards the wishlist page request to the injected CollectRepository unchanged; removal goes
 * through RemoveCollectUseCase, which uses the same repository type.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.collect.HttpCollectBinResponse
import com.dorritor.ec.app.domain.domain.repositories.CollectRepository
import javax.inject.Inject

class CollectRequestUseCase @Inject constructor(private val collectRepository: CollectRepository) {

    suspend fun getCollectResponse(params: Map<String, Any>): DataResult<HttpCollectBinResponse> =
        collectRepository.getCollectResponse(params)
}
