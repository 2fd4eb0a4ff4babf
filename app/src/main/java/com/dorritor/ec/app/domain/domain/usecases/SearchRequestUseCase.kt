/*
 * Exposes every SearchRepository call one to one through the injected repository, so screens
 * depend on this class rather than on the repository. No method adds logic: the SearchBody goes
 * out as the caller built it, with no defaults added here.
 */
package com.dorritor.ec.app.domain.domain.usecases

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.datamapping.search.CategoryCodesDTO
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.entities.search.HttpProductCornerBinResponse
import com.dorritor.ec.app.domain.domain.entities.search.SearchBody
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ec.app.domain.domain.entities.storePickUp.HttpStorePickupBinResponse
import com.dorritor.ec.app.domain.domain.repositories.SearchRepository
import javax.inject.Inject

class SearchRequestUseCase @Inject constructor(private val searchRepository: SearchRepository) {
    /**
     * Only this method leaves its return type inferred; it is DataResult<SearchEntity>, as the
     * repository declares.
     */
    suspend fun searchSubcategory(code: String) = searchRepository.searchSubcategory(code)

    /**
     * doSearch, doClassifySearch and getBundleList all accept the same SearchBody shape, so the
     * choice of method picks the server search.
     */
    suspend fun doSearch(body: SearchBody): DataResult<SearchEntity> = searchRepository.doSearch(body)

    suspend fun doClassifySearch(body: SearchBody): DataResult<SearchEntity> = searchRepository.doClassifySearch(body)

    suspend fun getBundleList(body: SearchBody): DataResult<SearchEntity> = searchRepository.getBundleList(body)

    suspend fun getCmsComponent(path: String): DataResult<CommonSectionDataBinResponse> = searchRepository.getCmsComponent(path)

    suspend fun getCategoryCode(code: String): DataResult<CategoryCodesDTO> = searchRepository.getCategoryCode(code)

    suspend fun getProductCorner(): DataResult<HttpProductCornerBinResponse> = searchRepository.getProductCorner()

    suspend fun getStoreList(): DataResult<HttpStorePickupBinResponse> = searchRepository.getStoreList()
}
