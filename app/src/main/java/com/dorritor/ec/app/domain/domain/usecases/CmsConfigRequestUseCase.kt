/*
 * Forwards the CMS-config request unchanged to the injected HomeRepository and returns its
 * DataResult as is.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.domain.repositories.HomeRepository
import javax.inject.Inject

class CmsConfigRequestUseCase @Inject constructor(private val homeRepository: HomeRepository) {
    suspend fun getCmsConfig(timestamp: Long, lang: String) = homeRepository.getCmsConfig(timestamp, lang)
}
