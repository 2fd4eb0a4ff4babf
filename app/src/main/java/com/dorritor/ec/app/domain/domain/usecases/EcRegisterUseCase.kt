/*
 * Forwards the registration-info request to the injected HomeRepository, passing params and the
 * DataResult through untouched.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.domain.repositories.HomeRepository
import javax.inject.Inject

class EcRegisterUseCase @Inject constructor(private val homeRepository: HomeRepository) {
    suspend fun getEcRegister(params: Map<String, Any>) = homeRepository.getEcRegister(params)
}
