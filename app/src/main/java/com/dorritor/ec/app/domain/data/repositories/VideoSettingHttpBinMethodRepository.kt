/*
 * Sends a video-setting update to a remote service and returns the outcome as a DataResult.
 * updateVideoSetting moves onto the IO dispatcher, then passes the parameter map and this
 * repository to updateVideoSettingBlock, typed to HttpBinMethodServiceForOneCode.
 */
package com.dorritor.ec.app.domain.data.repositories

import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.DataResult
import com.dorritor.ec.app.domain.data.services.HttpBinMethodServiceForOneCode
import com.dorritor.ec.app.domain.domain.entities.videoSetting.VideoSettingResponse
import com.dorritor.ec.app.domain.domain.repositories.VideoSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoSettingHttpBinMethodRepository @Inject constructor() :
    BaseRemoteRepository(), VideoSettingsRepository {

    /**
     * Built by createServiceForOneCode on first access, then reused for the life of this
     * repository instance.
     */
    private val httpBinMethodServiceForOneCode: HttpBinMethodServiceForOneCode by lazy {
        createServiceForOneCode(
            HttpBinMethodServiceForOneCode::class.java
        )
    }

    override suspend fun updateVideoSetting(params: Map<String, Any>): DataResult<VideoSettingResponse> {
        // withContext suspends the caller until the IO-dispatched block finishes, then returns the
        // block's result.
        return withContext(Dispatchers.IO) {
            updateVideoSettingBlock<HttpBinMethodServiceForOneCode>(
                params,
                this@VideoSettingHttpBinMethodRepository
            )
        }
    }
}
