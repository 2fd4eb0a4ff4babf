/*
 * Loads the products of a subcategory code for the home page and publishes them on the
 * HomeViewModel's searchMapTop. Failures are only logged, and the last result stays in place.
 */
package com.dorritor.ja.catalogue.presentation.homepage

import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.common.exceptionOrNull
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import timber.log.Timber

/**
 * Searches the products of the subcategory code and emits them on viewModel.searchMapTop, set at
 * once (not posted) so that no result is merged into the next. A failure is only logged.
 */
suspend fun executeTopRequest(code: String, viewModel: HomeViewModel) {
    // The use case's answer is matched by type. A failure response logs its code and body, and
    // anything else logs itself and its exception, if any.
    when (val result = viewModel.searchRequestUseCase.searchSubcategory(code)) {
        is SearchEntity -> viewModel.searchMapTop.value = result
        is FailureResponse -> Timber.d("Request error: code: ${result.code}, body:${result.body}")
        else -> Timber.d("Unknown error: $result   ${result.exceptionOrNull()}")
    }
}
