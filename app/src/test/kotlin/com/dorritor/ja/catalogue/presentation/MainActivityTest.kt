/*
 * Drives MainActivity under Robolectric from the launcher intent or a view intent, running the
 * main looper after each action so navigation and posted work complete. It checks the bottom tabs
 * and title bar, and navigation through the nav host's controller. It checks the message tab's
 * badge, set by a view model and by EventBus posts, and the top ticker with the events it posts.
 * It also checks push links and the back button.
 */
package com.dorritor.ja.catalogue.presentation

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.dorritor.ec.app.domain.data.datamapping.promotion.TopTickerItemDTO
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.event.TopTickerEvent
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel
import com.dorritor.ja.catalogue.presentation.stylingBook.StylingBookFragment
import com.dorritor.ja.catalogue.presentation.web.WebViewFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Robolectric keeps the main looper paused, so queued navigation and fragment work happens
     * only when this runs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start(intent: Intent): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle() }

    private fun launcherIntent(): Intent {
        val context = RuntimeEnvironment.getApplication()
        return context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    }

    /**
     * Null while the nav controller has no destination.
     */
    private fun MainActivity.currentDestination() =
        (currentNavHostFragment as NavHostFragment).navController.currentDestination?.id

    @Test
    fun startsWithTabsAndTitleBarAndTheSearchIconOpensSearch() {
        val intent = launcherIntent()
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        val activity = start(intent)
        val binding = activity.binding

        val tabs = binding.homeBottomTabLayout
        assertEquals(listOf("Home", "Wishlist", "Messages"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(R.id.homePage, activity.currentDestination())
        // The static navHostFragment() must hand back the same instance the activity holds.
        assertSame(activity.currentNavHostFragment, MainActivity.navHostFragment())
        assertTrue(binding.title.isShown && binding.mainSearchIcon.isShown && binding.searchBtn.isShown)

        tabs.selectTab(tabs.getTabAt(1))
        idle()
        assertEquals(R.id.collectFragment, activity.currentDestination())

        binding.mainSearchIcon.performClick()
        idle()
        assertEquals(R.id.searchFragment, activity.currentDestination())
        binding.backBtn.performClick()
        idle()
        assertEquals(R.id.collectFragment, activity.currentDestination())

        binding.searchBtn.performClick()
        idle()
        // After the search button and toTop(), the pager is back on its first page and the home
        // tab's start destination shows.
        activity.toTop()
        idle()
        assertEquals(0, binding.homeBottomViewPager2.currentItem)
        assertEquals(R.id.homePage, activity.currentDestination())
    }

    @Test
    fun leftTitleShowsWithTheBackButton() {
        val activity = start(launcherIntent())
        activity.setLeftTitle("Knitwear")
        assertEquals("Knitwear", activity.binding.leftTitle.text.toString())
        assertEquals(View.VISIBLE, activity.binding.backBtn.visibility)
        activity.setLeftTitle("")
        assertEquals(View.GONE, activity.binding.backBtn.visibility)
    }

    @Test
    fun messageTabDotFollowsTheViewModelAndPushes() {
        val activity = start(launcherIntent())
        // A lambda, so each call reads the badge as it is at that moment. A tab with no badge
        // counts as not shown.
        val badge = { activity.binding.homeBottomTabLayout.getTabAt(2)!!.badge?.isVisible == true }
        val viewModel = ViewModelProvider(activity)[MainBottomTabViewModel::class.java]
        viewModel.setMessageRedCircle(true)
        assertTrue(badge())
        viewModel.setMessageRedCircle(false)
        assertFalse(badge())
        // Any String posted on the default bus sets the dot again.
        EventBus.getDefault().post("push-1")
        assertTrue(badge())
    }

    /**
     * Collects every TopTickerEvent. It is registered only inside one test and unregistered in
     * finally, so later tests on the shared default bus do not feed it.
     */
    class TickerEvents {
        val events = mutableListOf<TopTickerEvent>()
        @Subscribe fun on(event: TopTickerEvent) { events += event }
    }

    @Test
    fun topTickerShowsAndHidesAndTellsTheScreens() {
        val activity = start(launcherIntent())
        val seen = TickerEvents()
        EventBus.getDefault().register(seen)
        try {
            // The third argument comes back as the event's type. The event's currentPage is
            // A_home, the page the activity starts on.
            activity.showTopTicker(TopTickerItemDTO("1", "1", "A_allPage", "Free shipping", "https://shop.test/free"))
            assertEquals(View.VISIBLE, activity.binding.topTickerLayout.visibility)
            assertEquals("Free shipping", activity.binding.topTickerTx.text.toString())
            activity.binding.topTickerCloseBtn.performClick()
            assertEquals(View.GONE, activity.binding.topTickerLayout.visibility)
            // Showing posts an event with showing true, and closing posts one with false, in that
            // order.
            assertEquals(listOf(true, false), seen.events.map { it.showing })
            assertEquals("A_allPage", seen.events[0].type)
            assertEquals("A_home", seen.events[0].currentPage)
        } finally {
            EventBus.getDefault().unregister(seen)
        }
    }

    @Test
    fun aPushLinkOpensTheWebPageTheInboxOrOnlyTheApp() {
        // A VIEW intent with an https link makes the activity open the web view screen on start,
        // with the link as its url argument.
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.test/news")))
        val navController = (activity.currentNavHostFragment as NavHostFragment).navController
        assertEquals(R.id.webViewFragment, navController.currentDestination?.id)
        assertEquals("https://shop.test/news", navController.currentBackStackEntry?.arguments?.getString("url"))
        // On a running activity a link push loads the new URL into the web view of the
        // WebViewFragment on show.
        activity.handlePush("https://shop.test/sale")
        idle()
        val page = activity.currentNavHostFragment!!.childFragmentManager.primaryNavigationFragment as WebViewFragment
        assertEquals("https://shop.test/sale", shadowOf(page.requireView().findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        // inbox opens the styling book screen and marks it as opened from a notification.
        activity.handlePush("inbox")
        idle()
        val inbox = activity.currentNavHostFragment!!.childFragmentManager.primaryNavigationFragment as StylingBookFragment
        assertTrue(inbox.isFromNotification)
        // the bare scheme (a Hong Kong push) leaves the app where it is
        activity.handlePush("gu://")
        idle()
        assertEquals(R.id.stylingBookFragment, navController.currentDestination?.id)
    }

    @Test
    fun backPopsTheTabsOwnScreensAndLeavesAtItsStart() {
        val activity = start(launcherIntent())
        activity.binding.homeBottomTabLayout.let { it.selectTab(it.getTabAt(1)) }
        idle()
        activity.binding.mainSearchIcon.performClick()
        idle()
        assertEquals(R.id.searchFragment, activity.currentDestination())
        // The first back pops the search screen inside the wishlist tab. The second, with the tab
        // at its start, finishes the activity rather than switching to the home tab.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.collectFragment, activity.currentDestination())
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
