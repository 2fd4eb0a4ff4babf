/*
 * Wraps the search-word service in request to get suggestions, hot words and recommended product
 * ids. The service is built on its first use. The suggestion call and the recommendation call
 * share AssociativeWordResponse as their reply type, so callers read both replies the same way.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForSearchWord
import com.dorritor.ec.app.domain.domain.entities.search.AssociativeWordResponse
import com.dorritor.ec.app.domain.domain.entities.search.NewHotSearchEntity
import com.dorritor.ec.app.domain.domain.repositories.SearchWordRepository
import javax.inject.Inject

class SearchWordHttpBinMethodRepository @Inject constructor() : BaseRemoteRepository(), SearchWordRepository {

    private val service: HttpBinMethodServiceForSearchWord by lazy {
        createServiceForOneCode(HttpBinMethodServiceForSearchWord::class.java)
    }

    override suspend fun getAssociativeWord(word: String): DataResult<AssociativeWordResponse> =
        request { service.getAssociativeWord(word) }

    override suspend fun getNewHotVerify(): DataResult<NewHotSearchEntity> = request { service.getNewHotVerify() }

    /**
     * path and scheme are passed through untouched, so the caller must build the full path.
     */
    override suspend fun getCertonaProductId(path: String, scheme: String): DataResult<AssociativeWordResponse> =
        request { service.getCertonaProductId(path, scheme) }
}
