/*
 * Tests the wishlist tab inside a running MainActivity against a stub server on a free port. The
 * server's address goes into the API, image and web base URLs before each test. Sign-in state is
 * written into the shared config before the activity starts. Helpers find the resumed
 * CollectFragment page for a pager index, read its list, ask for the next page with a drag
 * gesture, and tap remove buttons. Member ids choose different stub wishlists: M1001 has twelve
 * items and M0002 none.
 */
package com.dorritor.ja.catalogue.presentation.collect

import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.data.repositories.stylingRepo.StylingDaoHelper
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.collect.fragment.CollectFragment
import com.dorritor.ja.catalogue.presentation.commodityList.CommodityListFragment
import com.dorritor.ja.catalogue.waitFor
import com.dorritor.stubs.StubServer
import com.google.android.material.tabs.TabLayout
import java.net.ServerSocket
import java.net.SocketTimeoutException
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The wishlist tab in the running app, against the stub server's wishlists. */
@RunWith(RobolectricTestRunner::class)
class CollectFragmentTest {
    private lateinit var stub: StubServer
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        stub = StubServer.start(0)
        DefaultAppConfig.shared.apiBaseURL = stub.baseUrl()
        DefaultAppConfig.shared.imgBaseUrl = stub.baseUrl()
        DefaultAppConfig.shared.accountToH5BaseUrl = stub.baseUrl()
    }

    @After
    fun tearDown() = stub.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun signIn(memberId: String) {
        DefaultAppConfig.shared.setLoginStateSp("loginState", true)
        DefaultAppConfig.shared.saveEcMemberIdSP(memberId)
    }

    /** Starts the app on its wishlist tab. */
    private fun openWishlist() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        activity.binding.homeBottomTabLayout.getTabAt(1)!!.select()
        idle()
    }

    private fun navHost() = activity.currentNavHostFragment as NavHostFragment

    private fun screen() = navHost().childFragmentManager.primaryNavigationFragment!!.requireView()

    /**
     * More than one CollectFragment may carry the same index, so only resumed ones are kept and
     * the last of those is taken.
     */
    private fun page(index: Int): View = navHost().childFragmentManager.primaryNavigationFragment!!
        .childFragmentManager.fragments.filterIsInstance<CollectFragment>().last { it.index == index && it.isResumed }
        .requireView()

    private fun list(index: Int = 0) = page(index).findViewById<RecyclerView>(R.id.collect_fragment_recycler_view)

    private fun text(id: Int, index: Int = 0) = page(index).findViewById<TextView>(id)

    /**
     * Rows off screen have no view holder, so each position is scrolled to and laid out before its
     * name is read.
     */
    private fun names(): List<String> = list().let { rv ->
        (0 until rv.adapter!!.itemCount).map { position ->
            rv.scrollToPosition(position)
            idle()
            rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.goods_name).text.toString()
        }
    }

    /**
     * Waits for an exact count, so a count that overshoots keeps waiting until the timeout.
     */
    private fun waitForRows(count: Int) = waitFor { list().adapter?.itemCount == count }

    /** Drags up at the end of the list, which asks for the next page. */
    private fun loadMore() {
        val rv = list()
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        idle()
        // The touches go to the list's parent, the layout that turns an upward drag at the end
        // into a load. All three events share one timestamp, and the move from y 300 to y 100, 200
        // pixels, is enough to trigger it.
        val layout = rv.parent as View
        val now = SystemClock.uptimeMillis()
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 300f, 0))
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10f, 100f, 0))
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10f, 100f, 0))
    }

    private fun remove(position: Int) {
        list().scrollToPosition(position)
        idle()
        list().findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.goods_remove).performClick()
    }

    /**
     * The toast uses a custom view, so its text is read from the toast_text view inside it.
     */
    private fun toastText() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text).text.toString()

    /**
     * The twelve names of M1001's wishlist in the order the stub returns them, five to a page.
     */
    private val allNames = listOf(
        "Merino crew neck sweater", "Wide straight jeans", "Down short jacket", "Oxford shirt", "Fleece zip jacket",
        "Heattech scarf", "Chino pants", "Cashmere cardigan", "Flannel checked shirt", "Ultra light down vest",
        "Ribbed knit beanie", "Pleated wide pants"
    )

    @Test
    fun signedInListsPagesRemovesAndShowsSavedStylings() {
        signIn("M1001")
        val dao = StylingDaoHelper(RuntimeEnvironment.getApplication()).getDao()
        // getAll() runs first so the DAO opens styling.db and its table exists before the raw
        // inserts write the two stylings S1 and U7.
        dao.getAll()
        SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication().getDatabasePath("styling.db").path, null, 0).use {
            it.execSQL("INSERT INTO StylingEntity VALUES (?, ?, ?)", arrayOf("S1", 0, null))
            it.execSQL("INSERT INTO StylingEntity VALUES (?, ?, ?)", arrayOf("U7", 1, null))
        }
        openWishlist()

        waitForRows(5)
        assertEquals(allNames.take(5), names())
        // The first page shows five rows, but the total is the whole wishlist, 12. Two more loads
        // give 10 and then 12 rows.
        assertEquals("12", text(R.id.collect_total_num).text.toString())
        loadMore()
        waitForRows(10)
        loadMore()
        waitForRows(12)
        assertEquals(allNames, names())

        // Removing the last row drops both the row count and the total to 11, and a toast confirms
        // it.
        remove(11)
        waitForRows(11)
        assertEquals("Removed from your wishlist", toastText())
        assertEquals(allNames.take(11), names())
        assertEquals("11", text(R.id.collect_total_num).text.toString())

        val tabs = navHost().requireView().findViewById<TabLayout>(R.id.collect_main_tab_layout)
        assertEquals("Styling book", tabs.getTabAt(1)!!.text.toString())
        tabs.getTabAt(1)!!.select()
        idle()
        val grid = list(1)
        assertEquals(2, grid.adapter!!.itemCount)
        // Tapping the second styling, U7, opens the web view. Its URL is built from the account
        // web base URL, the ugcId and favorite=true.
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals(R.id.webViewFragment, navHost().navController.currentDestination?.id)
        assertEquals(
            "${DefaultAppConfig.shared.accountToH5BaseUrl}staff-styling-detail?ugcId=U7&favorite=true",
            navHost().navController.currentBackStackEntry?.arguments?.getString("url")
        )
    }

    @Test
    fun removingFromAnEarlierPageKeepsTheOtherRows() {
        signIn("M1001")
        openWishlist()
        waitForRows(5)
        loadMore()
        waitForRows(10)

        // With ten rows loaded, removing row 1 drops the total to 11. The list then holds the
        // first ten names without the removed one.
        remove(1)
        waitFor { text(R.id.collect_total_num).text.toString() == "11" }
        waitForRows(10)
        assertEquals((allNames - "Wide straight jeans").take(10), names())
    }

    @Test
    fun signedOutShowsThePromptAndAsksNothing() {
        // A ServerSocket that accepts but never answers takes the API address, so the test can
        // read every request the app sends.
        ServerSocket(0).use { server ->
            DefaultAppConfig.shared.apiBaseURL = "http://127.0.0.1:${server.localPort}/"
            openWishlist()
            assertEquals(View.VISIBLE, text(R.id.no_login_text).visibility)
            assertEquals(View.GONE, text(R.id.collect_total_num).visibility)
            // Each accept waits at most 300 ms, and the loop ends when none arrives in that time,
            // which the catch takes as the normal finish.
            server.soTimeout = 300
            // the home tab loads its own data; none of the requests may be the wishlist's
            try {
                while (true) server.accept().use { socket ->
                    socket.soTimeout = 300
                    // Only the request line is read; any request whose line contains wishlist
                    // fails the test.
                    if ("wishlist" in socket.getInputStream().bufferedReader().readLine().orEmpty()) {
                        throw AssertionError("the signed-out wishlist sent a request")
                    }
                }
            } catch (expected: SocketTimeoutException) {
            }
            text(R.id.no_login_btn).performClick()
            idle()
            assertEquals(R.id.loginFragment, navHost().navController.currentDestination?.id)
        }
    }

    @Test
    fun emptyWishlistShowsTheEmptyState() {
        signIn("M0002")
        openWishlist()
        // M0002's wishlist is empty on the stub, so the empty view shows its text and the total
        // stays hidden.
        waitFor { text(R.id.collect_empty_view).visibility == View.VISIBLE }
        assertEquals("Your wishlist is empty", text(R.id.collect_empty_view).text.toString())
        assertEquals(View.GONE, text(R.id.collect_total_num).visibility)
    }

    @Test
    fun signingInThroughTheStandInLeavesAMemberWhoseWishlistLists() {
        openWishlist()
        text(R.id.no_login_btn).performClick()
        idle()
        // The sign-in path runs from the prompt through the login button to the register step.
        // Entering CHECK-1001 there signs in a member whose wishlist totals 12.
        screen().findViewById<View>(R.id.login_btn).performClick()
        idle()
        screen().findViewById<EditText>(R.id.register_check_code).setText("CHECK-1001")
        screen().findViewById<View>(R.id.register_check_code_btn).performClick()
        // the step's end shows the first tab and closes sign-in and register in the wishlist tab
        waitFor { activity.binding.homeBottomViewPager2.currentItem == 0 }
        activity.binding.homeBottomTabLayout.getTabAt(1)!!.select()
        idle()
        waitForRows(5)
        assertEquals("12", text(R.id.collect_total_num).text.toString())
    }

    @Test
    fun aHeartedProductsRowShowsItsPriceAndItsTapShowsTheStubsProductPage() {
        signIn("M1002")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // Opens a product list for Merino Sweater directly through the nav controller.
        navHost().navController.navigate(R.id.commodityListFragment, bundleOf("searchName" to "Merino Sweater"))
        var heart: View? = null
        // The list fragment and its first row appear only after the stub answers, so the first
        // row's heart is polled for.
        waitFor {
            val products = (navHost().childFragmentManager.primaryNavigationFragment as? CommodityListFragment)?.mFragmentList?.firstOrNull()
            heart = products?.view?.findViewById<RecyclerView>(R.id.commodite_list_recycler_view)
                ?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(R.id.commodity_icon_like)
            heart != null
        }
        heart!!.performClick()
        // The heart's tag becomes collect once the like reply has come back.
        waitFor { heart!!.tag == "collect" }

        activity.binding.homeBottomTabLayout.getTabAt(1)!!.select()
        idle()
        waitForRows(1)
        val row = list().findViewHolderForAdapterPosition(0)!!.itemView
        // The row shows the product's price as $990. Tapping it loads the stub's products page for
        // P101, whose HTML the test also fetches directly.
        assertEquals("$990", row.findViewById<TextView>(R.id.goods_price).text.toString())
        row.performClick()
        idle()
        val page = "${stub.baseUrl()}products?productCode=P101"
        assertEquals(page, shadowOf(screen().findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertTrue(URL(page).readText().contains("<h1>Merino Sweater</h1>"))
    }

    @Test
    fun aSecondPageIsReportedAsInsertedAfterTheFirst() {
        signIn("M1001")
        openWishlist()
        waitForRows(5)
        val inserted = mutableListOf<Pair<Int, Int>>()
        // The observer is registered after the first page, so only changes from the second load
        // are recorded.
        list().adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted += positionStart to itemCount
            }
        })
        loadMore()
        waitForRows(10)
        // Exactly one insert is reported, of five rows starting at position 5.
        assertEquals(listOf(5 to 5), inserted)
    }

    @Test
    fun comingBackToTheAppLeavesOneMediatorOnTheTabs() {
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        activity = app.get()
        activity.binding.homeBottomTabLayout.getTabAt(1)!!.select()
        idle()
        val tabs = navHost().requireView().findViewById<TabLayout>(R.id.collect_main_tab_layout)
        // Reads TabLayout's private selectedListeners by reflection to count the tab-selection
        // listeners, a TabLayoutMediator's among them.
        val listeners = TabLayout::class.java.getDeclaredField("selectedListeners").apply { isAccessible = true }
        val once = (listeners.get(tabs) as List<*>).size
        // After two pause and resume rounds the listener count must equal the count after setup,
        // so resuming attaches no second mediator.
        repeat(2) {
            app.pause().resume()
            idle()
        }
        assertEquals(once, (listeners.get(tabs) as List<*>).size)
    }

    @Test
    fun theStylingPageRecreatedWithTheScreenStaysTheStylingPage() {
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        activity = app.get()
        activity.binding.homeBottomTabLayout.getTabAt(1)!!.select()
        idle()
        navHost().requireView().findViewById<TabLayout>(R.id.collect_main_tab_layout).getTabAt(1)!!.select()
        idle()
        // recreate() builds a new activity and new fragments from saved state, so the activity
        // field is read again.
        app.recreate()
        activity = app.get()
        idle()
        val pages = navHost().childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
        // FragmentStateAdapter tags each page f plus its item id, so f1 is the page for item 1.
        // Every fragment under that tag must be the styling page, index 1.
        assertEquals(setOf(1), pages.filter { it.tag == "f1" }.map { (it as CollectFragment).index }.toSet())
    }
}
