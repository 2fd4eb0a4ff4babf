package com.dorritor.ec.app.domain

import android.app.Application
import com.dorritor.ec.app.domain.common.BaseRemoteRepository
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.domain.entities.mail.HttpMailBinResponse
import com.dorritor.ec.app.domain.domain.entities.videoSetting.VideoSettingResponse
import com.dorritor.ec.app.domain.domain.repositories.VideoSettingsRepository
import com.dorritor.ec.app.domain.domain.usecases.MailRequestUseCase
import com.dorritor.stubs.StubServer
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.components.SingletonComponent
import java.io.IOException
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Stands in for the app's Application class (not written yet) so that Hilt builds its real graph;
 * robolectric.properties of this package names it (a class literal would not pass kapt).
 */
@HiltAndroidApp(Application::class)
class RemoteJobsTestApp : Hilt_RemoteJobsTestApp()

@EntryPoint
@InstallIn(SingletonComponent::class)
interface RemoteJobsEntryPoint {
    fun mailRequestUseCase(): MailRequestUseCase
    fun videoSettingsRepository(): VideoSettingsRepository
}

/** The two server jobs, through the use case and repository that Hilt builds, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class RemoteJobsTest {
    private lateinit var stub: StubServer
    private lateinit var jobs: RemoteJobsEntryPoint

    @Before
    fun setUp() {
        stub = StubServer.start(0)
        BaseRemoteRepository.apiBaseUrl = stub.baseUrl()
        jobs = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), RemoteJobsEntryPoint::class.java)
    }

    @After
    fun tearDown() = stub.stop()

    @Test
    fun mailListIsOnePageOfOneCategoryInOrder() = runBlocking {
        val mails = jobs.mailRequestUseCase().getMailResponse(emptyMap(), "SYSTEM_ANNOUNCEMENT", 2, 2) as HttpMailBinResponse
        assertEquals(5, mails.total)
        assertEquals(listOf("m05", "m07"), mails.resp.map { it.msgId })
        assertEquals("Holiday opening hours", mails.resp[0].title)
    }

    @Test
    fun videoSettingIsSavedAndReadBack() = runBlocking {
        val repository = jobs.videoSettingsRepository()
        repository.updateVideoSetting(mapOf("videoSetting" to "WIFI"))
        val stored = repository.updateVideoSetting(emptyMap()) as VideoSettingResponse
        assertEquals("WIFI", stored.resp?.get("videoSetting"))
    }

    @Test
    fun httpErrorAndRefusedConnectionComeBackAsResults() = runBlocking {
        val failure = jobs.mailRequestUseCase().getMailResponse(emptyMap(), "SYSTEM_ANNOUNCEMENT", 0, 2)
        assertEquals(400, (failure as FailureResponse).code)

        BaseRemoteRepository.apiBaseUrl = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"
        assertTrue(jobs.videoSettingsRepository().updateVideoSetting(mapOf("videoSetting" to "NO")) is IOException)
    }
}
