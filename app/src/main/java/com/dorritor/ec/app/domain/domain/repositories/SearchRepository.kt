/*
 * Declares the product-search calls: a subcategory's products, three SearchBody searches, a CMS
 * component page, a category's codes, the product corner labels and the pickup stores. Each
 * suspends and wraps its reply in DataResult.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.datamapping.search.CategoryCodesDTO
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.entities.search.HttpProductCornerBinResponse
import com.dorritor.ec.app.domain.domain.entities.search.SearchBody
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ec.app.domain.domain.entities.storePickUp.HttpStorePickupBinResponse

interface SearchRepository {
    /** The products of the subcategory code. */
    suspend fun searchSubcategory(code: String): DataResult<SearchEntity>
    /**
     * These three share SearchBody in and SearchEntity out, so which method is called picks the
     * server search, not the body's shape.
     */
    suspend fun doSearch(body: SearchBody): DataResult<SearchEntity>
    suspend fun doClassifySearch(body: SearchBody): DataResult<SearchEntity>
    suspend fun getBundleList(body: SearchBody): DataResult<SearchEntity>
    suspend fun getCmsComponent(path: String): DataResult<CommonSectionDataBinResponse>
    suspend fun getCategoryCode(code: String): DataResult<CategoryCodesDTO>
    suspend fun getProductCorner(): DataResult<HttpProductCornerBinResponse>
    suspend fun getStoreList(): DataResult<HttpStorePickupBinResponse>
}
