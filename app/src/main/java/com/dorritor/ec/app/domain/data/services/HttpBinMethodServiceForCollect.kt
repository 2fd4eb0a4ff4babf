package com.dorritor.ec.app.domain.data.services

import com.dorritor.ec.app.domain.domain.entities.collect.HttpCollectBinResponse
import com.dorritor.ec.app.domain.domain.entities.collect.RemoveCollectResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The wishlist calls of the member whose id is sent in the memberId header. An HTTP error is
 * thrown as retrofit2.HttpException.
 */
@JvmSuppressWildcards
interface HttpBinMethodServiceForCollect {

    /** One page of the wishlist: page (from 1), pageSize, type. */
    @GET("wishlist/list")
    suspend fun getCollectList(
        @Header("memberId") memberId: String,
        @QueryMap params: Map<String, Any>
    ): HttpCollectBinResponse

    /** Removes the codes of productList from the wishlist. */
    @POST("wishlist/remove")
    suspend fun removeCollect(
        @Header("memberId") memberId: String,
        @Body params: Map<String, Any>
    ): RemoveCollectResponse
}
