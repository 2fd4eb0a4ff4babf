/*
 * Robolectric tests of the home tab's carousel and its pages. The first group launches the full
 * MainActivity, waits for the carousel tab and its first page, and drives the ViewPager2 inside
 * RecyclerBannerView. The pager has one padding page at each end, so pager indices are one past
 * the real slide indices. The second group hosts a single VideoOrImageFragment in a bare
 * FragmentActivity to test playback. That playback depends on the video setting in
 * DefaultAppConfig, the network transport set by connectVia, and a ShadowMediaPlayer that prepares
 * any source. The StubServer answers both the API and the video URL.
 */
package com.dorritor.ja.catalogue.view.recyclervideo

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.dorritor.ec.app.domain.domain.entities.home.CommonSectionDataBinResponse.Section.Prop.PropItem
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.homepage.HomeFragment
import com.dorritor.ja.catalogue.presentation.homepage.HomeViewModel
import com.dorritor.ja.catalogue.waitFor
import com.dorritor.stubs.StubServer
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import xyz.doikki.videoplayer.player.VideoView

@RunWith(RobolectricTestRunner::class)
class CarouselTest {
    private lateinit var stub: StubServer

    @Before
    fun startStub() {
        stub = StubServer.start(0)
        DefaultAppConfig.shared.apiBaseURL = stub.baseUrl()
        // Robolectric's media player takes any source as a two-second video, prepared at once
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
    }

    @After
    fun stopStub() = stub.stop()

    /**
     * ViewPager2's FragmentStateAdapter adds each page under "f" plus its item id, which this
     * lookup takes to be the position. It gives null when that page does not exist yet.
     */
    private fun page(host: Fragment, position: Int) = host.childFragmentManager.findFragmentByTag("f$position") as? VideoOrImageFragment

    /** The home tab's first carousel tab, once its first page is resumed. */
    private fun startCarouselTab(): HomeFragment {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // visible() attaches the window so the pager lays out and its pages get resumed.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().visible().get()
        var carousel: HomeFragment? = null
        // The carousel is the child of the home screen whose "position" argument is 0. Pager page
        // 1 is waited for because page 0 is the padding copy.
        waitFor {
            val homeMain = activity.currentNavHostFragment?.childFragmentManager?.primaryNavigationFragment
            carousel = homeMain?.childFragmentManager?.fragments?.firstOrNull { it.arguments?.getInt("position") == 0 } as? HomeFragment
            carousel?.let { page(it, 1)?.isResumed } == true
        }
        return carousel!!
    }

    /**
     * The banner is the one RecyclerBannerView among the carousel view's direct children; single()
     * throws on none or several.
     */
    private fun bannerView(carousel: HomeFragment) = (carousel.requireView() as ViewGroup).let { layout ->
        (0 until layout.childCount).map { layout.getChildAt(it) }.filterIsInstance<RecyclerBannerView>().single()
    }

    @Test
    fun homeTabHasACarouselTabWhosePagerShowsTheImagePageThenTheVideoPage() {
        val carousel = startCarouselTab()
        val tabs = carousel.requireParentFragment().requireView().findViewById<TabLayout>(R.id.home_main_tabs)
        assertEquals(listOf("Autumn", "Home"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The carousel tab hides the home tab's own list.
        assertEquals(View.GONE, carousel.requireView().findViewById<View>(R.id.home_rv).visibility)

        val image = page(carousel, 1)!!
        assertEquals(View.VISIBLE, image.binding.image.visibility)
        assertEquals("Autumn looks\nLayers for cool days", image.binding.bannerTitle.text.toString())
        assertEquals("990", image.binding.bannerPrice.text.toString())

        val banner = bannerView(carousel)
        (banner.getChildAt(0) as ViewPager2).currentItem = 2
        waitFor { page(carousel, 2)?.isResumed == true }
        val video = page(carousel, 2)!!
        // Leaving a page pauses it.
        assertFalse(image.isResumed)
        assertEquals(1, banner.currentSelectPosition())
        assertEquals("Autumn film", video.binding.bannerTitle.text.toString())
        assertEquals("Model 175 cm, size M", video.binding.bannerModelName.text.toString())
        // autoplay is on by default, so the video page starts its video, which the stub server serves
        assertNotEquals(VideoView.STATE_IDLE, video.binding.video.currentPlayState)
        // Fetches the video URL directly to show that the stub serves it as MP4.
        assertEquals("video/mp4", URL(stub.baseUrl() + "media/carousel.mp4").openConnection().contentType)

        // the CMS tab: the shared selected tab follows, and the carousel's page pauses
        val homeViewModel = ViewModelProvider(carousel.requireParentFragment())[HomeViewModel::class.java]
        // currentTapPosition lives in the parent's HomeViewModel: 0 for the carousel tab, 1 after
        // the second tab is selected.
        assertEquals(0, homeViewModel.currentTapPosition.value)
        tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, homeViewModel.currentTapPosition.value)
        assertFalse(video.isResumed)
    }

    @Test
    fun aSwipeOntoAPaddingPageLandsOnThePageItCopies() {
        val carousel = startCarouselTab()
        val banner = bannerView(carousel)
        val pager = banner.getChildAt(0) as ViewPager2
        // pages: 0 copies the video, 1 the image, 2 the video, 3 copies the image
        assertEquals(4, pager.adapter!!.itemCount)
        // selectViewPager takes a real index: 1 maps to pager index 2.
        banner.selectViewPager(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, pager.currentItem)
        // Forward from pager 2 reaches padding page 3, a copy of the image, and the pager jumps to
        // 1, which is real 0. Back from 1 reaches padding page 0 and jumps to 2.
        swipe(pager, forward = true)
        assertEquals(1, pager.currentItem)
        assertEquals(0, banner.currentSelectPosition())
        swipe(pager, forward = false)
        assertEquals(2, pager.currentItem)
        assertEquals(1, banner.currentSelectPosition())
    }

    /** Drags the pager by one page, as a finger does, and lets it settle. */
    private fun swipe(pager: ViewPager2, forward: Boolean) {
        pager.beginFakeDrag()
        // Ten moves of an eighth of the width drag 1.25 pages; a negative offset moves the content
        // left, which pages forward.
        repeat(10) { pager.fakeDragBy((if (forward) -1 else 1) * pager.width / 8f) }
        pager.endFakeDrag()
        // Twenty 50 ms steps advance one second of looper time, enough for the settle animation
        // and the jump off a padding page.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }
    }

    /** The stub's video alone on a page of its own. */
    private fun showVideoPage(): VideoOrImageFragment {
        val item = Gson().fromJson("""{"url": "${stub.baseUrl()}media/carousel.mp4", "videoFlag": 1}""", PropItem::class.java)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = VideoOrImageFragment(arrayListOf(item), 1, 0)
        // commitNow attaches the page at once; the idle() after it runs the work the page posts,
        // such as starting autoplay.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun videoWaitsForATapWhenTheSettingIsNoOrWifiOnMobileData() {
        // With "NO" the page does not autoplay; the progress view stays visible as the play
        // control.
        DefaultAppConfig.shared.setVideoSetting("NO")
        val page = showVideoPage()
        assertEquals(VideoView.STATE_IDLE, page.binding.video.currentPlayState)
        assertEquals(View.VISIBLE, page.binding.videoProgress.visibility)
        // a tap on the play icon starts it
        page.binding.videoProgress.performClick()
        assertNotEquals(VideoView.STATE_IDLE, page.binding.video.currentPlayState)

        DefaultAppConfig.shared.setVideoSetting("WIFI")
        // Each showVideoPage builds a new activity and page, so each one sees the setting and
        // transport that are current at that moment.
        connectVia(NetworkCapabilities.TRANSPORT_WIFI)
        assertNotEquals(VideoView.STATE_IDLE, showVideoPage().binding.video.currentPlayState)
        connectVia(NetworkCapabilities.TRANSPORT_CELLULAR)
        assertEquals(VideoView.STATE_IDLE, showVideoPage().binding.video.currentPlayState)
    }

    @Test
    fun aPausedVideoPlaysOnFromItsPlaceAndAClosedPageReleasesItsPlayer() {
        val page = showVideoPage()
        val video = page.binding.video
        // 800 ms of looper time takes the two-second shadow video from prepared to playing.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(800))
        assertEquals(VideoView.STATE_PLAYING, video.currentPlayState)
        // the progress control pauses, then plays on
        page.binding.videoProgress.performClick()
        val pausedAt = video.currentPosition
        page.binding.videoProgress.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // pausedAt > 0 shows that the video had played. A later position no smaller than it shows
        // that play resumed from there, not from 0.
        assertTrue(pausedAt > 0 && video.currentPosition >= pausedAt)

        // Removing the page must release its player, leaving the view idle.
        page.parentFragmentManager.beginTransaction().remove(page).commitNow()
        assertEquals(VideoView.STATE_IDLE, video.currentPlayState)
    }

    private fun connectVia(transport: Int) {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(transport)
        // Sets the capabilities ConnectivityManager reports for the current active network,
        // replacing any transport set earlier.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }
}
