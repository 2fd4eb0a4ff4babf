/*
 * Declares the home screen's server calls: the CMS page for a path and language, the popup,
 * promotions, the CMS config, registration info and the encrypted member id. Each suspends and
 * returns a DataResult.
 */
package com.dorritor.ec.app.domain.domain.repositories

import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.datamapping.promotion.MainPopupEntity
import com.dorritor.ec.app.domain.data.datamapping.promotion.PromotionEntity
import com.dorritor.ec.app.domain.domain.cmsConfig.HttpCmsConfigBean
import com.dorritor.ec.app.domain.domain.entities.ecRegister.HttpEcRegisterBinResponse
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.entities.memberId.HttpMemberIdBinResponse

interface HomeRepository {
    suspend fun getHomeData(homePath: String, lang: String): DataResult<CommonSectionDataBinResponse>
    suspend fun getPopupData(): DataResult<MainPopupEntity>
    suspend fun getPromotion(): DataResult<PromotionEntity>
    suspend fun getCmsConfig(timestamp: Long, lang: String): DataResult<HttpCmsConfigBean>
    /**
     * params is an untyped map, and the reply's resp is itself a loose map of the registration
     * fields.
     */
    suspend fun getEcRegister(params: Map<String, Any>): DataResult<HttpEcRegisterBinResponse>
    /** The saved member id, encrypted by the server. */
    suspend fun encryptMemberId(): DataResult<HttpMemberIdBinResponse>
}
