package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.domain.repositories.SearchRepository
import javax.inject.Inject

class SearchRequestUseCase @Inject constructor(private val searchRepository: SearchRepository) {
    suspend fun searchSubcategory(code: String) = searchRepository.searchSubcategory(code)
}
