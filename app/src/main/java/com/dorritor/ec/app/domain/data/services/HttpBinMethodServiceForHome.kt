/*
 * Retrofit turns these annotated declarations into suspending calls against the configured base
 * URL. Each call returns the reply as parsed by Gson, or throws. @JvmSuppressWildcards makes the
 * Map<String, Any> parameters compile to plain Map<String, Object> types, with no wildcards, for
 * Retrofit and Gson. The wishlist add and remove here send the member id as a header, the same way
 * HttpBinMethodServiceForCollect does.
 */
package com.dorritor.ec.app.domain.data.services

import com.dorritor.ec.app.domain.data.datamapping.promotion.MainPopupEntity
import com.dorritor.ec.app.domain.data.datamapping.promotion.PromotionEntity
import com.dorritor.ec.app.domain.domain.cmsConfig.HttpCmsConfigBean
import com.dorritor.ec.app.domain.domain.entities.collect.HttpLikeBinResponse
import com.dorritor.ec.app.domain.domain.entities.ecRegister.HttpEcRegisterBinResponse
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.entities.memberId.HttpMemberIdBinResponse
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The calls of the home tab: CMS pages, popup, promotion, CMS config, the products of a
 * subcategory, the member's registration and id, the wishlist add and remove. An HTTP error is thrown as retrofit2.HttpException.
 */
@JvmSuppressWildcards
interface HttpBinMethodServiceForHome {

    /** The CMS page at path, in language lang. */
    @GET("home/data")
    suspend fun getHomeData(@Query("path") path: String, @Query("lang") lang: String): CommonSectionDataBinResponse

    /**
     * Takes no parameters, and the reply's fields may be absent, which is why MainPopupEntity
     * keeps them all nullable.
     */
    @GET("home/popup")
    suspend fun getPopupData(): MainPopupEntity

    /**
     * Parsed into PromotionEntity, whose nullable fields absorb any the reply leaves out.
     */
    @GET("home/promotion")
    suspend fun getPromotion(): PromotionEntity

    /** The CMS pages in force at timestamp (ms). */
    @GET("cms/config")
    suspend fun getCmsConfig(@Query("timestamp") timestamp: Long, @Query("lang") lang: String): HttpCmsConfigBean

    /** The products of the subcategory code. */
    @GET("search/subcategory")
    suspend fun searchSubcategory(@Query("code") code: String): SearchEntity

    /**
     * The map goes out as a JSON object that Gson builds from its entries.
     */
    @POST("member/ecRegister")
    suspend fun getEcRegister(@Body params: Map<String, Any>): HttpEcRegisterBinResponse

    /**
     * Here the member id travels in the query string, not in a header as it does for the wishlist
     * calls.
     */
    @GET("member/encryptId")
    suspend fun encryptMemberId(@Query("memberId") memberId: String): HttpMemberIdBinResponse

    /** Adds the products of {"productList": [{"productCode": code}]} to the member's wishlist. */
    @POST("wishlist/add")
    suspend fun insertLike(@Header("memberId") memberId: String, @Body body: Map<String, Any>): HttpLikeBinResponse

    /** Removes the products of {"productList": [code]} from the member's wishlist. */
    @POST("wishlist/remove")
    suspend fun removeLike(@Header("memberId") memberId: String, @Body body: Map<String, Any>): HttpLikeBinResponse
}
