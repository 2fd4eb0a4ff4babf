/*
 * Forwards the home page, popup and promotion requests to the injected HomeRepository; the CMS
 * config, registration and member id go through their own use cases.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.domain.repositories.HomeRepository
import javax.inject.Inject

class HomeRequestUseCase @Inject constructor(private val homeRepository: HomeRepository) {
    suspend fun getHomeData(homePath: String, lang: String) = homeRepository.getHomeData(homePath, lang)
    suspend fun getPopupData() = homeRepository.getPopupData()
    suspend fun getPromotion() = homeRepository.getPromotion()
}
