/*
 * Forwards wishlist add and remove to the injected LikeRepository with no checks, so the body map
 * goes out as given.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.domain.repositories.LikeRepository
import javax.inject.Inject

class LikeUseCase @Inject constructor(private val likeRepository: LikeRepository) {
    suspend fun insertLike(body: Map<String, Any>) = likeRepository.insertLike(body)
    suspend fun removeLike(body: Map<String, Any>) = likeRepository.removeLike(body)
}
