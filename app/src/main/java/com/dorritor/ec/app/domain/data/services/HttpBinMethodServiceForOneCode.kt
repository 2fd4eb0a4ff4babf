package com.dorritor.ec.app.domain.data.services

import com.dorritor.ec.app.domain.data.datamapping.mail.MailDTO
import com.dorritor.ec.app.domain.data.datamapping.search.CategoryCodesDTO
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.entities.mailType.HttpMailTypeBinResponse
import com.dorritor.ec.app.domain.domain.entities.messageBox.HttpMessageBoxBinResponse
import com.dorritor.ec.app.domain.domain.entities.search.HttpProductCornerBinResponse
import com.dorritor.ec.app.domain.domain.entities.search.SearchBody
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ec.app.domain.domain.entities.storePickUp.HttpStorePickupBinResponse
import com.dorritor.ec.app.domain.domain.entities.videoSetting.VideoSettingResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The calls of the one-code API. An HTTP error is thrown as retrofit2.HttpException.
 */
@JvmSuppressWildcards
interface HttpBinMethodServiceForOneCode {

    /** The mail categories, each with the count of its unread mails. */
    @GET("mail/type")
    suspend fun getMailType(@HeaderMap headerParams: Map<String, String>): HttpMailTypeBinResponse

    /** One page (from 1) of the mails of the category code. */
    @GET("mail/list")
    suspend fun getMailList(
        @HeaderMap headerParams: Map<String, String>,
        @Query("code") code: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): MailDTO

    /** The message-box messages of the member (appMemberId, clientId, channelKey). */
    @GET("message/list")
    suspend fun getMessageList(@QueryMap params: Map<String, Any>): HttpMessageBoxBinResponse

    /** Saves the given video-setting fields; the reply holds the whole stored setting. */
    @POST("video/setting")
    suspend fun updateVideoSetting(@Body params: Map<String, Any>): VideoSettingResponse

    /** Products whose name or code holds the body's description, filtered, sorted and paged. */
    @POST("search/keyword")
    suspend fun searchByKeyword(@Body body: SearchBody): SearchEntity

    /** Products of the body's category, filtered, sorted and paged. */
    @POST("search/category")
    suspend fun searchByCategory(@Body body: SearchBody): SearchEntity

    /** Products of the body's productCodeList (a bundle), filtered, sorted and paged. */
    @POST("search/bundle")
    suspend fun searchBundle(@Body body: SearchBody): SearchEntity

    /** The CMS sections of a category page, by component path. */
    @GET("cms/component")
    suspend fun getCmsComponent(@Query("path") path: String): CommonSectionDataBinResponse

    /** The category of code and the categories beside it (same parent). */
    @GET("category/siblings")
    suspend fun getCategoryCodes(@Query("code") code: String): CategoryCodesDTO

    /** The product corner names by label. */
    @GET("product/corner")
    suspend fun getProductCorner(): HttpProductCornerBinResponse

    /** The pickup stores. */
    @GET("store/list")
    suspend fun getStoreList(): HttpStorePickupBinResponse
}
