package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.datamapping.promotion.MainPopupEntity
import com.dorritor.ec.app.domain.data.datamapping.promotion.PromotionEntity
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForHome
import com.dorritor.ec.app.domain.domain.cmsConfig.HttpCmsConfigBean
import com.dorritor.ec.app.domain.domain.entities.collect.HttpLikeBinResponse
import com.dorritor.ec.app.domain.domain.entities.ecRegister.HttpEcRegisterBinResponse
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse
import com.dorritor.ec.app.domain.domain.entities.memberId.HttpMemberIdBinResponse
import com.dorritor.ec.app.domain.domain.entities.search.SearchEntity
import com.dorritor.ec.app.domain.domain.repositories.HomeRepository
import com.dorritor.ec.app.domain.domain.repositories.LikeRepository
import com.dorritor.ec.app.domain.domain.repositories.SearchRepository
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import javax.inject.Inject

class HomeHttpBinMethodRepository @Inject constructor() : BaseRemoteRepository(), HomeRepository, SearchRepository, LikeRepository {

    private val service: HttpBinMethodServiceForHome by lazy {
        createServiceForOneCode(HttpBinMethodServiceForHome::class.java)
    }

    override suspend fun getHomeData(homePath: String, lang: String): DataResult<CommonSectionDataBinResponse> =
        request { service.getHomeData(homePath, lang) }

    override suspend fun getPopupData(): DataResult<MainPopupEntity> = request { service.getPopupData() }

    override suspend fun getPromotion(): DataResult<PromotionEntity> = request { service.getPromotion() }

    override suspend fun getCmsConfig(timestamp: Long, lang: String): DataResult<HttpCmsConfigBean> =
        request { service.getCmsConfig(timestamp, lang) }

    override suspend fun getEcRegister(params: Map<String, Any>): DataResult<HttpEcRegisterBinResponse> =
        request { service.getEcRegister(params) }

    override suspend fun encryptMemberId(): DataResult<HttpMemberIdBinResponse> =
        request { service.encryptMemberId(DefaultAppConfig.shared.getEcMemberIdSP("")) }

    override suspend fun searchSubcategory(code: String): DataResult<SearchEntity> =
        request { service.searchSubcategory(code) }

    override suspend fun insertLike(body: Map<String, Any>): DataResult<HttpLikeBinResponse> =
        request { service.insertLike(DefaultAppConfig.shared.getEcMemberIdSP(""), body) }

    override suspend fun removeLike(body: Map<String, Any>): DataResult<HttpLikeBinResponse> =
        request { service.removeLike(DefaultAppConfig.shared.getEcMemberIdSP(""), body) }
}
