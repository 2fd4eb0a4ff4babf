/*
 * Runs the mail and video-setting requests end to end against a stub server on a free port. Each
 * test writes the server's address into the shared config before any request is made. The mail
 * test goes through the view model of a started activity and waits on its LiveData while the main
 * looper runs. The other tests call the repositories directly inside runBlocking. Failures come
 * back as returned values, not exceptions.
 */
package com.dorritor.ec.app.domain

import androidx.lifecycle.ViewModelProvider
import com.dorritor.ec.app.domain.common.FailureResponse
import com.dorritor.ec.app.domain.data.repositories.MailHttpBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.VideoSettingHttpBinMethodRepository
import com.dorritor.ec.app.domain.domain.entities.videoSetting.VideoSettingResponse
import com.dorritor.ec.app.domain.domain.repositories.VideoSettingsRepository
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.stylingBook.StylingBookItemViewModel
import com.dorritor.ja.catalogue.waitFor
import com.dorritor.stubs.StubServer
import java.io.IOException
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The mail and video-setting requests, through the classes that Hilt builds, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class MailAndVideoSettingRequestsTest {
    private lateinit var stub: StubServer

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, so the address is read back with baseUrl()
        // rather than built by hand.
        stub = StubServer.start(0)
        DefaultAppConfig.shared.apiBaseURL = stub.baseUrl()
    }

    @After
    fun tearDown() = stub.stop()

    @Test
    fun mailListIsOnePageOfOneCategoryInOrder() {
        // the view model, its use case and the use case's injected repository, as Hilt gives them to a screen
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[StylingBookItemViewModel::class.java]
        viewModel.doGetMail(emptyMap(), "SYSTEM_ANNOUNCEMENT", 2, 2)
        waitFor { viewModel.mailLiveData.value != null }
        val mails = viewModel.mailLiveData.value!!
        // The total is 5 while only two mails come back, so total counts the whole category and
        // resp holds just the requested page.
        assertEquals(5, mails.total)
        assertEquals(listOf("m05", "m07"), mails.resp.map { it.msgId })
        assertEquals("Holiday opening hours", mails.resp[0].title)
    }

    @Test
    fun videoSettingIsSavedAndReadBack() = runBlocking {
        val repository: VideoSettingsRepository = VideoSettingHttpBinMethodRepository()
        repository.updateVideoSetting(mapOf("videoSetting" to "WIFI"))
        // A second call with an empty map returns the value the first call stored, as the
        // assertion checks. The cast fails the test if a failure object comes back instead.
        val stored = repository.updateVideoSetting(emptyMap()) as VideoSettingResponse
        assertEquals("WIFI", stored.resp?.get("videoSetting"))
    }

    @Test
    fun httpErrorAndRefusedConnectionComeBackAsResults() = runBlocking {
        // With 0 as the third argument the stub answers HTTP 400. The repository returns this as a
        // FailureResponse that carries the status code, and does not throw it.
        val failure = MailHttpBinMethodRepository().getMailResponse(emptyMap(), "SYSTEM_ANNOUNCEMENT", 0, 2)
        assertEquals(400, (failure as FailureResponse).code)

        // A ServerSocket on port 0 is opened and closed at once, which leaves a local port with
        // nothing listening. The next request is therefore refused and comes back as the
        // IOException itself.
        DefaultAppConfig.shared.apiBaseURL = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/"
        assertTrue(VideoSettingHttpBinMethodRepository().updateVideoSetting(mapOf("videoSetting" to "NO")) is IOException)
    }
}
