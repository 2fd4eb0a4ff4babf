package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity

interface SearchRepository {
    /** The products of the subcategory code. */
    suspend fun searchSubcategory(code: String): DataResult<SearchEntity>
}
