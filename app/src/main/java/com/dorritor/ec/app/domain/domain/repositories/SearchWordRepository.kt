/*
 * Declares the search-word calls: suggestions for a typed word, hot words, and recommended product
 * ids.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.search.AssociativeWordResponse
import com.dorritor.ec.app.domain.domain.entities.search.NewHotSearchEntity

interface SearchWordRepository {
    suspend fun getAssociativeWord(word: String): DataResult<AssociativeWordResponse>

    suspend fun getNewHotVerify(): DataResult<NewHotSearchEntity>

    /**
     * Returns the suggestion type, so resp holds product ids here.
     */
    suspend fun getCertonaProductId(path: String, scheme: String): DataResult<AssociativeWordResponse>
}
