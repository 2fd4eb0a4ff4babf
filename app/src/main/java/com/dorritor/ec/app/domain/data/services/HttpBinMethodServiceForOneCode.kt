package com.dorritor.ec.app.domain.data.services

import com.dorritor.ec.app.domain.data.datamapping.mail.MailDTO
import com.dorritor.ec.app.domain.domain.entities.mailType.HttpMailTypeBinResponse
import com.dorritor.ec.app.domain.domain.entities.messageBox.HttpMessageBoxBinResponse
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
}
