/*
 * Adapts the sign-in service to LoginRepository. Every call goes through request, so an unknown
 * check code arrives as a FailureResponse carrying the server's status, and a network failure
 * arrives as its exception. Neither is thrown, though cancellation still is. The params maps are
 * sent unchanged, and Gson writes them as JSON bodies.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForLogin
import com.dorritor.ec.app.domain.domain.entities.login.BindLinkageResponse
import com.dorritor.ec.app.domain.domain.entities.login.BindPushTokenResponse
import com.dorritor.ec.app.domain.domain.entities.login.GetUserDataResponse
import com.dorritor.ec.app.domain.domain.repositories.LoginRepository
import javax.inject.Inject

class LoginHttpBinMethodRepository @Inject constructor() : BaseRemoteRepository(), LoginRepository {

    /**
     * Created on first use, over the client that all repositories share.
     */
    private val httpBinMethodServiceForLogin: HttpBinMethodServiceForLogin by lazy {
        createServiceForOneCode(HttpBinMethodServiceForLogin::class.java)
    }

    override suspend fun getUserData(checkCode: String): DataResult<GetUserDataResponse> = request {
        httpBinMethodServiceForLogin.getUserData(checkCode)
    }

    override suspend fun bindLinkage(params: Map<String, String>): DataResult<BindLinkageResponse> = request {
        httpBinMethodServiceForLogin.bindLinkage(params)
    }

    /**
     * Same pattern as bindLinkage: the map goes out as a flat JSON object, and the reply or
     * failure comes back as a DataResult.
     */
    override suspend fun bindPushToken(params: Map<String, String>): DataResult<BindPushTokenResponse> = request {
        httpBinMethodServiceForLogin.bindPushToken(params)
    }
}
