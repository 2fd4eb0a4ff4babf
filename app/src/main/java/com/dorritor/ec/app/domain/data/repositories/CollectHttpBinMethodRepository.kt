/*
 * Wraps the wishlist service in request, so each call yields a DataResult, and sends the stored
 * member id as the memberId header. The service is built on its first use. The member id is read
 * again on every call, so a later sign-in is picked up without rebuilding the repository.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForCollect
import com.dorritor.ec.app.domain.domain.entities.collect.HttpCollectBinResponse
import com.dorritor.ec.app.domain.domain.entities.collect.RemoveCollectResponse
import com.dorritor.ec.app.domain.domain.repositories.CollectRepository
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import javax.inject.Inject

/** The wishlist of the member saved at sign-in (ecMemberId). */
class CollectHttpBinMethodRepository @Inject constructor() : BaseRemoteRepository(), CollectRepository {

    /**
     * Built lazily, so the base URL is read at the first wishlist call and not when the repository
     * is injected.
     */
    private val httpBinMethodServiceForCollect: HttpBinMethodServiceForCollect by lazy {
        createServiceForOneCode(HttpBinMethodServiceForCollect::class.java)
    }

    /**
     * A getter rather than a stored value, so each call reads the id afresh.
     */
    private val memberId: String get() = DefaultAppConfig.shared.getEcMemberIdSP("")

    override suspend fun getCollectResponse(params: Map<String, Any>): DataResult<HttpCollectBinResponse> = request {
        httpBinMethodServiceForCollect.getCollectList(memberId, params)
    }

    override suspend fun removeCollect(params: Map<String, Any>): DataResult<RemoveCollectResponse> = request {
        httpBinMethodServiceForCollect.removeCollect(memberId, params)
    }
}
