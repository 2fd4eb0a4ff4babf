/*
 * Asks the injected HomeRepository for the server-encrypted member id, adding nothing.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.domain.repositories.HomeRepository
import javax.inject.Inject

class MemberIdUseCase @Inject constructor(private val homeRepository: HomeRepository) {
    suspend fun encryptMemberId() = homeRepository.encryptMemberId()
}
