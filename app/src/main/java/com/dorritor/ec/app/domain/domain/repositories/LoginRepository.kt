/*
 * Declares the register flow's login calls, reading the user behind a check code and binding the
 * member's linkage and push token; each suspends and wraps its reply in DataResult.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.domain.entities.login.BindLinkageResponse
import com.dorritor.ec.app.domain.domain.entities.login.BindPushTokenResponse
import com.dorritor.ec.app.domain.domain.entities.login.GetUserDataResponse

/**
 * Both bind calls take string-only maps, so numbers must be turned into text first.
 */
interface LoginRepository {
    /** The user's data for the check code of the register step. */
    suspend fun getUserData(checkCode: String): DataResult<GetUserDataResponse>

    /** Links the app's member (appMemberId, appId, clientId for HK) to the account. */
    suspend fun bindLinkage(params: Map<String, String>): DataResult<BindLinkageResponse>

    /** Binds the device's push token (memberId, token, lang, source) to the member. */
    suspend fun bindPushToken(params: Map<String, String>): DataResult<BindPushTokenResponse>
}
