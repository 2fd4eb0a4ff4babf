/*
 * Forwards the search screen's word calls to the injected SearchWordRepository unchanged,
 * returning each DataResult as is.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.search.AssociativeWordResponse
import com.dorritor.ec.app.domain.domain.entities.search.NewHotSearchEntity
import com.dorritor.ec.app.domain.domain.repositories.SearchWordRepository
import javax.inject.Inject

/** Suggestions, hot words and recommended product ids for the search screen. */
class SearchWordRequestUseCase @Inject constructor(private val searchWordRepository: SearchWordRepository) {

    /**
     * Each typed text is a separate request; no caching or debouncing happens here.
     */
    suspend fun getAssociativeWord(word: String): DataResult<AssociativeWordResponse> =
        searchWordRepository.getAssociativeWord(word)

    suspend fun getNewHotVerify(): DataResult<NewHotSearchEntity> = searchWordRepository.getNewHotVerify()

    /**
     * The reply reuses AssociativeWordResponse, so its resp holds product ids, not words.
     */
    suspend fun getCertonaProductId(path: String, scheme: String): DataResult<AssociativeWordResponse> =
        searchWordRepository.getCertonaProductId(path, scheme)
}
