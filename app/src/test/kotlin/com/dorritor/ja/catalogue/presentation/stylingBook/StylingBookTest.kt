/*
 * Robolectric tests that drive MainActivity's inbox screens against a local StubServer: the
 * category list, one category's mails, and one mail's detail page. setUp points both the API and
 * H5 base URLs at the stub and pins the clock to UTC. tearDown stops the stub and restores the
 * zone and locale captured when the instance was built. Each test sets any login state before
 * start(), then navigates or clicks, and calls idle() so queued main-looper work runs before it
 * asserts. waitFor polls until rows bound from the stub's replies appear.
 */
package com.dorritor.ja.catalogue.presentation.stylingBook

import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.mailType.HttpMailTypeBinResponse
import com.dorritor.ja.catalogue.NavGraphDirections
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.waitFor
import com.dorritor.stubs.StubServer
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The inbox against the stub server: categories, the mails of one, one mail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp")
class StylingBookTest {
    private lateinit var stub: StubServer
    private lateinit var activity: MainActivity
    /**
     * Captured when the instance is built, before setUp or a test changes them, so tearDown can
     * put back the host's own zone and locale.
     */
    private val timeZone = TimeZone.getDefault()
    private val locale = Locale.getDefault()

    @Before
    fun setUp() {
        // Dates are asserted as literal strings, so the zone is fixed here, and aMailDate...
        // replaces it before start().
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        stub = StubServer.start(0)
        DefaultAppConfig.shared.apiBaseURL = stub.baseUrl()
        DefaultAppConfig.shared.accountToH5BaseUrl = stub.baseUrl()
    }

    @After
    fun tearDown() {
        stub.stop()
        TimeZone.setDefault(timeZone)
        Locale.setDefault(locale)
    }

    private fun start() {
        // setup() takes the activity through create, start, resume and visible; the idle() after
        // it lets the first destination finish its posted work.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val navController: NavController
        get() = (activity.currentNavHostFragment as NavHostFragment).navController

    /**
     * The last fragment in the nav host's child manager is the screen most recently navigated to.
     * view() looks inside it, and requireView throws if that fragment has no view yet.
     */
    private val screen: Fragment
        get() = activity.currentNavHostFragment!!.childFragmentManager.fragments.last()

    private fun <T : View> view(id: Int): T = screen.requireView().findViewById(id)

    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    private fun openCategory(code: String, name: String) {
        // Goes straight to the mail list with a built category under "mailType", without passing
        // through the category screen.
        navController.navigate(R.id.stylingBookItemFragment, bundleOf("mailType" to HttpMailTypeBinResponse.Resp(code, name, 0)))
        idle()
    }

    /**
     * A main-frame GET with a user gesture and no headers, enough for the detail page's
     * WebViewClient to decide on one link.
     */
    private fun webRequest(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun signedInTheInboxListsCategoriesThenMailsThenOneMail() {
        DefaultAppConfig.shared.setLoginStateSp("loginState", true)
        start()
        navController.navigate(NavGraphDirections.actionMainStylingBook())
        idle()

        val categories = view<RecyclerView>(R.id.styling_book_recycler_view)
        waitFor { categories.childCount == 6 }
        assertEquals(listOf("Account", "Announcements", "Coupons", "Orders", "Replies", "Store events"), categories.texts(R.id.item_recycler_title))
        // Row 1 is "Announcements"; its message count view shows the "4" that the stub returns for
        // it.
        assertEquals("4", categories.getChildAt(1).findViewById<TextView>(R.id.item_recycler_msg).text.toString())

        categories.getChildAt(1).performClick()
        idle()
        assertEquals(R.id.stylingBookItemFragment, navController.currentDestination?.id)
        val mails = view<RecyclerView>(R.id.styling_book_item_recycler_view)
        waitFor { mails.childCount == 5 }
        assertEquals("Maintenance on Sunday", mails.texts(R.id.item_recycler_title)[0])
        // With UTC pinned in setUp, the date shows unshifted, in the pattern yyyy-MM-dd HH:mm:ss.
        assertEquals("2026-11-02 09:00:00", mails.texts(R.id.item_recycler_date)[0])

        mails.getChildAt(0).findViewById<View>(R.id.item_recycler_detail_click).performClick()
        idle()
        assertEquals(R.id.stylingBookItemDetailFragment, navController.currentDestination?.id)
        assertEquals("Maintenance on Sunday", view<TextView>(R.id.item_recycler_detail_title).text.toString())
        val page = view<WebView>(R.id.item_recycler_detail_content)
        // The detail screen loads one static page from the stub for every mail, then puts the
        // mail's text into it.
        assertEquals(stub.baseUrl() + "static/html/static-desc.html", shadowOf(page).lastLoadedUrl)
        // Robolectric's WebView loads nothing and fires no callbacks, so the page-finished
        // callback is invoked by hand to trigger the injection.
        shadowOf(page).webViewClient.onPageFinished(page, shadowOf(page).lastLoadedUrl)
        // The mail body reaches the page as a quoted string argument to getHtmlRenderInApp.
        assertEquals("window.getHtmlRenderInApp('The shop is closed from 2:00 to 5:00.')", shadowOf(page).lastEvaluatedJavascript)
    }

    @Test
    fun signedOutShowsTheSignInPromptAndAsksNoServer() {
        DefaultAppConfig.shared.setLoginStateSp("loginState", false)
        start()
        navController.navigate(NavGraphDirections.actionMainStylingBook())
        idle()

        assertEquals(View.VISIBLE, view<View>(R.id.no_login_text).visibility)
        assertEquals(View.GONE, view<View>(R.id.styling_book_recycler_view).visibility)
        // The sleep gives any request sent off the main thread time to reach the stub, which
        // idle() alone would not wait for, before the log of served requests is checked.
        Thread.sleep(300)
        idle()
        assertFalse(stub.served.contains("GET /mail/type"))

        view<View>(R.id.no_login_btn).performClick()
        idle()
        assertEquals(R.id.loginFragment, navController.currentDestination?.id)
    }

    @Test
    fun anEmptyCategoryShowsTheNoMailText() {
        start()
        openCategory("STORE_EVENT", "Store events")
        val noMail = view<TextView>(R.id.styling_book_no_data)
        waitFor { noMail.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.no_more_notification), noMail.text.toString())

        // Under Locale.UK the empty-category text is expected to name the category, so the same
        // category is reopened after the switch and read again.
        Locale.setDefault(Locale.UK)
        openCategory("STORE_EVENT", "Store events")
        val noMailEn = view<TextView>(R.id.styling_book_no_data)
        waitFor { noMailEn.visibility == View.VISIBLE }
        assertEquals("No Store events", noMailEn.text.toString())
    }

    @Test
    fun aMailDateIsItsCreateTimeShiftedByTheDeviceOffset() {
        // Tokyo is UTC+9. It is set before start(), replacing setUp's UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        start()
        openCategory("ORDEN_INFO", "Orders")
        val mails = view<RecyclerView>(R.id.styling_book_item_recycler_view)
        waitFor { mails.childCount == 1 }
        // 2026-11-06T08:15:00.000+08:00: the time before the "." read on the device's clock, plus its nine hours
        assertEquals("2026-11-06 17:15:00", mails.texts(R.id.item_recycler_date)[0])
    }

    @Test
    fun aProductLinkInAMailOpensTheProductAndOtherLinksTheWebPage() {
        start()
        openCategory("COUPON_RECOMMEND", "Coupons")
        val mails = view<RecyclerView>(R.id.styling_book_item_recycler_view)
        waitFor { mails.childCount == 1 }
        mails.getChildAt(0).findViewById<View>(R.id.item_recycler_detail_click).performClick()
        idle()
        val page = view<WebView>(R.id.item_recycler_detail_content)
        val client = shadowOf(page).webViewClient

        // true means the app takes the link itself. It opens the web view screen with
        // "static/html/" cut from the URL: base + "static/html/products?productCode=460001"
        // becomes base + "products?productCode=460001".
        assertTrue(client.shouldOverrideUrlLoading(page, webRequest(stub.baseUrl() + "static/html/products?productCode=460001")))
        idle()
        assertEquals(R.id.webViewFragment, navController.currentDestination?.id)
        assertEquals(stub.baseUrl() + "products?productCode=460001", navController.currentBackStackEntry?.arguments?.getString("url"))

        navController.popBackStack()
        idle()
        // A link outside the stub's static pages also opens the web view screen, with its URL
        // passed on unchanged.
        client.shouldOverrideUrlLoading(page, webRequest("https://faq.shop.test/coupons"))
        idle()
        assertEquals("https://faq.shop.test/coupons", navController.currentBackStackEntry?.arguments?.getString("url"))
    }
}
