/*
 * Declares the sign-in endpoints: a GET keyed by the check code, and two POSTs whose
 * String-to-String maps Gson writes as flat JSON objects. @JvmSuppressWildcards keeps those map
 * types free of wildcards.
 */
package com.dorritor.ec.app.domain.data.services

import com.dorritor.ec.app.domain.domain.entities.login.BindLinkageResponse
import com.dorritor.ec.app.domain.domain.entities.login.BindPushTokenResponse
import com.dorritor.ec.app.domain.domain.entities.login.GetUserDataResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The sign-in calls of the one-code API. An HTTP error is thrown as retrofit2.HttpException.
 */
@JvmSuppressWildcards
interface HttpBinMethodServiceForLogin {

    /** The user's data for a check code; an unknown code is an HTTP error. */
    @GET("user/data")
    suspend fun getUserData(@Query("checkCode") checkCode: String): GetUserDataResponse

    /**
     * Every value must be a String, so numbers have to be sent as text.
     */
    @POST("linkage/bind")
    suspend fun bindLinkage(@Body params: Map<String, String>): BindLinkageResponse

    @POST("push/token")
    suspend fun bindPushToken(@Body params: Map<String, String>): BindPushTokenResponse
}
