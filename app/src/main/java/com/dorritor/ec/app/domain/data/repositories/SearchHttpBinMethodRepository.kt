/*
 * Serves the search and category screens from two services: the subcategory listing comes from the
 * home service, and everything else from the one-code service. Each service is built lazily and
 * separately, over the one shared client. The keyword, category and bundle searches take the same
 * SearchBody and differ only in the endpoint they call. Every call goes through request, so
 * callers branch on the type of the DataResult instead of catching.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.datamapping.search.CategoryCodesDTO
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForHome
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.entities.search.HttpProductCornerBinResponse
import com.dorritor.ec.app.domain.domain.entities.search.SearchBody
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ec.app.domain.domain.entities.storePickUp.HttpStorePickupBinResponse
import com.dorritor.ec.app.domain.domain.repositories.SearchRepository
import javax.inject.Inject

class SearchHttpBinMethodRepository @Inject constructor() : BaseRemoteRepository(), SearchRepository {

    private val httpBinMethodServiceForOneCode: HttpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(HttpBinMethodServiceForOneCode::class.java)
    }

    private val homeService: HttpBinMethodServiceForHome by lazy {
        createServiceForOneCode(HttpBinMethodServiceForHome::class.java)
    }

    /**
     * This is the only call here that goes through the home service.
     */
    override suspend fun searchSubcategory(code: String): DataResult<SearchEntity> = request {
        homeService.searchSubcategory(code)
    }

    override suspend fun doSearch(body: SearchBody): DataResult<SearchEntity> = request {
        httpBinMethodServiceForOneCode.searchByKeyword(body)
    }

    override suspend fun doClassifySearch(body: SearchBody): DataResult<SearchEntity> = request {
        httpBinMethodServiceForOneCode.searchByCategory(body)
    }

    override suspend fun getBundleList(body: SearchBody): DataResult<SearchEntity> = request {
        httpBinMethodServiceForOneCode.searchBundle(body)
    }

    override suspend fun getCmsComponent(path: String): DataResult<CommonSectionDataBinResponse> = request {
        httpBinMethodServiceForOneCode.getCmsComponent(path)
    }

    /**
     * Returns the transfer object as parsed, with no mapping to a domain type.
     */
    override suspend fun getCategoryCode(code: String): DataResult<CategoryCodesDTO> = request {
        httpBinMethodServiceForOneCode.getCategoryCodes(code)
    }

    override suspend fun getProductCorner(): DataResult<HttpProductCornerBinResponse> = request {
        httpBinMethodServiceForOneCode.getProductCorner()
    }

    /**
     * Takes no input and caches nothing, so each call fetches the whole store list again.
     */
    override suspend fun getStoreList(): DataResult<HttpStorePickupBinResponse> = request {
        httpBinMethodServiceForOneCode.getStoreList()
    }
}
