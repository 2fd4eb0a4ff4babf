/*
 * Drives the app's home tab under Robolectric against a stub HTTP server that is started fresh for
 * each test, and points the shared config's API base URL at that server before any screen is
 * built. Most tests go through startHome, which launches MainActivity, moves the home pager to its
 * last page and waits until the CMS list holds five product cards. Helpers then read the list's
 * Groupie items, scroll an item type into view to get its bound row, or walk view trees for texts,
 * links and nested lists. Assertions cover item types and order, navigation destinations and their
 * arguments, dialogs, toasts, and the requests the stub records as served. Idling the main looper
 * after a click runs the posted navigation before the back stack is read.
 */
package com.dorritor.ja.catalogue.presentation.homepage

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorritor.ec.app.domain.data.repositories.HomeHttpBinMethodRepository
import com.dorritor.ec.app.domain.data.repositories.SearchHttpBinMethodRepository
import com.dorritor.ec.app.domain.domain.usecases.CmsConfigRequestUseCase
import com.dorritor.ec.app.domain.domain.usecases.HomeRequestUseCase
import com.dorritor.ec.app.domain.domain.usecases.SearchRequestUseCase
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.constant.Constant
import com.dorritor.ja.catalogue.groupie.item.ItemCommodity
import com.dorritor.ja.catalogue.groupie.item.ItemSubCategory
import com.dorritor.ja.catalogue.groupie.item.ItemThousandRecommendItem
import com.dorritor.ja.catalogue.groupie.item.ItemVideo
import com.dorritor.ja.catalogue.groupie.item.imagescroll.ItemImageScroll
import com.dorritor.ja.catalogue.groupie.item.lineup.ItemLineUp
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.commodityList.CommodityListFragment
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.CmsDialogFragment
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.CommodityItemFragment
import com.dorritor.ja.catalogue.utils.BigPromotionUtils
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.view.banner.BannerView
import com.dorritor.ja.catalogue.waitFor
import com.dorritor.stubs.StubServer
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.xwray.groupie.GroupieAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Set in startStub and stopped in stopStub, so each test gets its own server and its own
     * record of served requests, which some tests count.
     */
    private lateinit var stub: StubServer

    @Before
    fun startStub() {
        // Port 0 lets the server take any free port, and baseUrl reports the real one. The config
        // must point at it before MainActivity is built so that every request reaches the stub.
        stub = StubServer.start(0)
        DefaultAppConfig.shared.apiBaseURL = stub.baseUrl()
    }

    @After
    fun stopStub() = stub.stop()

    /**
     * Launches the launcher intent's MainActivity, set up and visible, and polls until the home
     * list is ready, then returns both. Each poll looks up the nav host's primary fragment again
     * because it may not exist yet, and selects the last pager page again so the CMS home fragment
     * gets created. The wait ends only when the list holds exactly five ItemCommodity items, which
     * means every product section's products have arrived.
     */
    private fun startHome(): Pair<MainActivity, HomeFragment> {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().visible().get()
        var home: HomeFragment? = null
        waitFor {
            val homeMain = activity.currentNavHostFragment?.childFragmentManager?.primaryNavigationFragment
            // the CMS page is the last home tab, after the full-screen carousel's
            homeMain?.view?.findViewById<ViewPager2>(R.id.home_main_pager)?.adapter?.let {
                homeMain.requireView().findViewById<ViewPager2>(R.id.home_main_pager).currentItem = it.itemCount - 1
            }
            // Takes the HomeFragment child that has no arguments. Other HomeFragment instances
            // under the same manager carry arguments and are skipped.
            home = homeMain?.childFragmentManager?.fragments?.firstOrNull { it is HomeFragment && it.arguments == null } as? HomeFragment
            // While home is null or has no Groupie list, items gives an empty list, so the count
            // is 0 and polling continues.
            items(home).count { it is ItemCommodity } == 5
        }
        // The count test can only pass after home has been found, so the non-null assertion holds
        // once waitFor returns.
        return activity to home!!
    }

    /** The queue fills the placeholders in request order: knitwear above the line-up, denim below. */
    private fun productsUnderTheirSections(home: HomeFragment): Boolean {
        val items = items(home)
        // Without a line-up item this is -1. No product index can be below -1, so the check then
        // fails.
        val lineUp = items.indexOfFirst { it is ItemLineUp }
        val products = items.withIndex().filter { it.value is ItemCommodity }.map { it.index }
        // For example, products at positions 2, 3 and 4 with the line-up at 6 and the rest at 7
        // and 8 pass. Exactly five products are required, the first three above the line-up and
        // the last two below it.
        return products.size == 5 && products.take(3).all { it < lineUp } && products.drop(3).all { it > lineUp }
    }

    /**
     * Null when the fragment has no view yet, the list is missing, or its adapter is not a
     * GroupieAdapter, so callers can poll before the view exists.
     */
    private fun adapter(home: HomeFragment?) = home?.view?.findViewById<RecyclerView>(R.id.home_rv)?.adapter as? GroupieAdapter

    /**
     * Reads every Groupie item in adapter order. The result is empty whenever adapter returns
     * null.
     */
    private fun items(home: HomeFragment?) = adapter(home)?.let { a -> (0 until a.itemCount).map { a.getItem(it) } } ?: emptyList()

    /** The bound view of the home list's first item of type T. */
    private inline fun <reified T> boundView(home: HomeFragment): View {
        val list = home.requireView().findViewById<RecyclerView>(R.id.home_rv)
        // If no item of type T exists, this is -1, and the view holder lookup below stays null.
        val position = items(home).indexOfFirst { it is T }
        // Scrolling makes the RecyclerView lay out and bind the target row even when it starts off
        // screen. The wait covers the layout pass that happens after the scroll.
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun homeTabShowsTheCmsSectionsAndTheProductsOfEachProductSection() {
        val (_, home) = startHome()
        val items = items(home)
        // the VerticalScroll section moves first; the Tickers section draws nothing
        assertEquals("VerticalScroll", CMSNavUtils.homeData!!.dataList[0].componentType)
        assertTrue(items[0] is ItemImageScroll)
        assertEquals(2, items.count { it is ItemImageScroll })
        assertEquals(1, items.count { it is ItemSubCategory })
        assertEquals(1, items.count { it is ItemVideo })
        // the delisted recommend item is left out
        assertEquals(3, items.count { it is ItemThousandRecommendItem })
        assertTrue(productsUnderTheirSections(home))
        val card = boundView<ItemCommodity>(home)
        // boundView takes the first card in list order, which sits in the section above the
        // line-up.
        assertEquals("Merino Sweater 460001", card.findViewById<TextView>(R.id.product_name).text.toString())
        // a subcategory whose banner has an empty frequency binds (no autoplay) and shows
        val block = boundView<ItemSubCategory>(home)
        assertEquals(View.VISIBLE, block.visibility)
    }

    @Test
    fun subcategoryFeatureButtonOpensTheCmsDialogWithItsPage() {
        val (_, home) = startHome()
        // The dialog is added to the home fragment's child manager under the tag
        // cmsDialogFragment. The test polls there until the dialog's view shows the expected text.
        boundView<ItemSubCategory>(home).findViewById<View>(R.id.feature_btn).performClick()
        var dialog: CmsDialogFragment? = null
        waitFor {
            dialog = home.childFragmentManager.findFragmentByTag("cmsDialogFragment") as? CmsDialogFragment
            dialog?.view?.let { texts(it) }?.contains("Cashmere") == true
        }
        assertTrue(texts(dialog!!.requireView()).contains("Knitwear feature"))
        // closed, the same dialog opened again with another link shows that link's page alone
        dialog!!.dismiss()
        // The dialog reference is not looked up again. The same instance is expected to show the
        // new page and no longer show the old page's text.
        viewWithText(boundView<ItemLineUp>(home), "Slim")!!.performClick()
        waitFor { dialog!!.view?.let { texts(it) }?.contains("Slim fit") == true }
        assertTrue("Cashmere" !in texts(dialog!!.requireView()))
    }

    /**
     * Collects every TextView's text under view, depth first and in child order. Any other leaf
     * view adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun subcategoryBannerTapOpensTheLinkOfTheTappedImage() {
        val (activity, home) = startHome()
        val block = boundView<ItemSubCategory>(home)
        // Goes into the banner's ViewPager2 and takes its first child, the RecyclerView that
        // ViewPager2 uses internally to hold its pages.
        val pager = (block.findViewById<BannerView>(R.id.banner).getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView
        waitFor { pager.findViewHolderForAdapterPosition(0) != null }
        // the first prop has no image, so the first page shows the second prop
        pager.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Runs the navigation that the click posted, so the back stack read next shows the new
        // destination.
        shadowOf(Looper.getMainLooper()).idle()
        val entry = (activity.currentNavHostFragment as NavHostFragment).navController.currentBackStackEntry!!
        assertEquals(R.id.commodityListFragment, entry.destination.id)
        assertEquals("W-KNIT", entry.arguments!!.getString("searchCode"))
    }

    @Test
    fun homeMainLoadsThePromotionTheCmsConfigAndTheMemberData() {
        // This raw member id is the input whose encrypted form is expected to be stored under
        // ecRegisterMsg, so the two must differ.
        DefaultAppConfig.shared.saveEcMemberIdSP("M1001")
        startHome()
        // Reads a string from the ecRegisterMsg store with an empty default, so isNotEmpty means
        // the key was written.
        val saved = { key: String -> DefaultAppConfig.shared.getEcRegisterSP("ecRegisterMsg", key, "") }
        // Polls until both member fields are written and both the promotion and the CMS config are
        // set, whichever of these finishes last.
        waitFor { saved("encryptMemberId").isNotEmpty() && saved("appMemberId").isNotEmpty() && BigPromotionUtils.getPromotion() != null && CMSNavUtils.cmsConfigBean != null }
        assertEquals("AM-21001", saved("appMemberId"))
        assertNotEquals("M1001", saved("encryptMemberId"))
        assertTrue(BigPromotionUtils.isShowService())
        // the expired CMS page is not in the config
        assertEquals(setOf("knit", "knitwear", "tops", "women"), CMSNavUtils.cmsConfigBean!!.pages!!.keys)
    }

    @Test
    fun aFailedHomeRequestReachesFailure() {
        val repository = HomeHttpBinMethodRepository()
        // Builds the view model directly, outside any screen, using real repositories that reach
        // the stub through the shared base URL.
        val viewModel = HomeViewModel(HomeRequestUseCase(repository), SearchRequestUseCase(SearchHttpBinMethodRepository()), CmsConfigRequestUseCase(repository))
        // The stub does not serve this path, so the request fails and failure is expected to
        // receive Constant.FAILURE.
        viewModel.doRequestHomeData("no/such/page")
        waitFor { viewModel.failure.value != null }
        assertEquals(Constant.FAILURE, viewModel.failure.value)
    }

    private fun navController(activity: MainActivity) = (activity.currentNavHostFragment as NavHostFragment).navController

    @Test
    fun theTickerShowsOnTheHomePageAndItsArrowOpensItsLink() {
        val (activity, _) = startHome()
        assertEquals(View.VISIBLE, activity.binding.topTickerLayout.visibility)
        assertEquals("Free delivery over 590", activity.binding.topTickerTx.text.toString())
        activity.binding.topTickerClickBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val entry = navController(activity).currentBackStackEntry!!
        assertEquals(R.id.webViewFragment, entry.destination.id)
        assertEquals("https://shop.example/delivery", entry.arguments!!.getString("url"))
    }

    /** Every "link" value under json. */
    private fun links(json: JsonElement): List<String> = when {
        // A primitive under a link key is taken as it is. Any other value, including an object
        // under a link key, is searched further.
        json.isJsonObject -> json.asJsonObject.entrySet().flatMap { (key, value) ->
            if (key == "link" && value.isJsonPrimitive) listOf(value.asString) else links(value)
        }
        json.isJsonArray -> json.asJsonArray.flatMap { links(it) }
        else -> emptyList()
    }

    /**
     * Returns the first RecyclerView found depth first, checking the view itself before its
     * children. Returns null when there is none.
     */
    private fun firstList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { firstList(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /**
     * Counts the products a list page shows: all rows of its main list, plus the ItemCommodity
     * items in its CMS top and bottom lists. It returns 0 until the page has a view, and a list
     * without a GroupieAdapter adds 0.
     */
    private fun productCount(page: CommodityItemFragment): Int {
        val view = page.view ?: return 0
        fun cards(id: Int) = (view.findViewById<RecyclerView>(id).adapter as? GroupieAdapter)?.let { a -> (0 until a.itemCount).count { a.getItem(it) is ItemCommodity } } ?: 0
        return (view.findViewById<RecyclerView>(R.id.commodite_list_recycler_view).adapter?.itemCount ?: 0) + cards(R.id.cms_top) + cards(R.id.cms_bottom)
    }

    @Test
    fun eachHomeLinkOfTheStubDataOpensANonEmptyListOrPage() {
        // Reads the stub's own data file from the classpath, so the links checked are the same
        // ones the stub serves.
        val data = StubServer::class.java.getResourceAsStream("/stub-data.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject }
        // Every non-empty link under homePages and popup, each kept once in a set.
        val all = (links(data["homePages"]) + links(data["popup"])).filter { it.isNotEmpty() }.toSet()
        val (activity, _) = startHome()
        val navHost = activity.currentNavHostFragment!!
        all.forEach { link ->
            if (link.startsWith("cms/")) {
                // a CMS page opens in the dialog
                val dialog = CmsDialogFragment(link, link, navHost)
                dialog.show(activity.supportFragmentManager, "check")
                waitFor { (dialog.view?.let { firstList(it) }?.adapter?.itemCount ?: 0) > 0 }
                // dismissNow removes the dialog at once, so the next link starts without it.
                dialog.dismissNow()
                return@forEach
            }
            CMSNavUtils.nav(link, navHost)
            shadowOf(Looper.getMainLooper()).idle()
            val entry = navController(activity).currentBackStackEntry!!
            // An https link must open the web view. Any other link must open the commodity list,
            // and the list's current page must show at least one product. The link is passed as
            // the assertion message, so a failure names it.
            if (link.startsWith("https://")) {
                assertEquals(R.id.webViewFragment, entry.destination.id)
            } else {
                assertEquals(link, R.id.commodityListFragment, entry.destination.id)
                waitFor {
                    val list = navHost.childFragmentManager.primaryNavigationFragment as? CommodityListFragment
                    list?.mFragmentList?.getOrNull(list.currentIndex)?.let { productCount(it) > 0 } == true
                }
            }
            // Popping and idling return to home before the next link, so every link is opened from
            // the same place.
            navController(activity).popBackStack()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aButtonInTheCmsDialogOpensItsPage() {
        val (_, home) = startHome()
        val lineUp = boundView<ItemLineUp>(home)
        viewWithText(lineUp, "Slim")!!.performClick()
        var dialog: CmsDialogFragment? = null
        waitFor {
            dialog = home.childFragmentManager.findFragmentByTag("cmsDialogFragment") as? CmsDialogFragment
            // Waits until the dialog's first list has bound its first row, because the feature
            // button clicked next lives in that row.
            dialog?.view?.let { firstList(it)?.findViewHolderForAdapterPosition(0) } != null
        }
        // the slim fit's subcategory block: its feature button shows the size guide
        firstList(dialog!!.requireView())!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.feature_btn).performClick()
        waitFor { texts(dialog!!.requireView()).contains("Size chart") }
        assertTrue(texts(dialog!!.requireView()).contains("Denim sizes"))
    }

    /**
     * Returns the first TextView whose text equals text exactly, searching depth first. Returns
     * null when nothing matches.
     */
    private fun viewWithText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { viewWithText(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    @Test
    fun aCmsPageThatFailsToLoadShowsTheNetworkError() {
        val (activity, _) = startHome()
        // The stub does not serve this CMS path. The dialog is expected to report the failure with
        // the net_error toast.
        CmsDialogFragment("cms/no-such-page", "", activity.currentNavHostFragment!!).show(activity.supportFragmentManager, "check")
        waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.net_error) }
    }

    @Test
    fun comingBackFromACardsPageKeepsTheHomeTabsAndShowsNoPopupAgain() {
        val (activity, home) = startHome()
        // The pager belongs to the home fragment's parent. Its current page is recorded so it can
        // be compared after the return.
        val pager = home.requireParentFragment().requireView().findViewById<ViewPager2>(R.id.home_main_pager)
        val tab = pager.currentItem
        // Counts the AlertDialogs Robolectric records as shown. Exactly one, the home popup, is
        // expected both before and after the round trip.
        val popups = { ShadowDialog.getShownDialogs().count { it is AlertDialog } }
        waitFor { popups() == 1 }
        boundView<ItemCommodity>(home).findViewById<View>(R.id.click_area).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotEquals(R.id.homePage, navController(activity).currentDestination!!.id)
        navController(activity).popBackStack()
        // The home view is rebuilt after popBackStack, so the primary fragment and its pager are
        // looked up again.
        var homeMain: Fragment? = null
        waitFor {
            homeMain = activity.currentNavHostFragment?.childFragmentManager?.primaryNavigationFragment
            homeMain?.view?.findViewById<ViewPager2>(R.id.home_main_pager)?.adapter != null
        }
        // Twenty rounds of idling with short sleeps give background work time to finish and post
        // back, so that a second home request or a second popup would be visible to the checks
        // below.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(tab, homeMain!!.requireView().findViewById<ViewPager2>(R.id.home_main_pager).currentItem)
        // Exactly one home data request shows that coming back did not fetch the home data again.
        assertEquals(1, stub.served.count { it == "GET /home/data" })
        assertEquals(1, popups())
        // the list made again gets each section's products once more, under the same sections
        waitFor { items(home).count { it is ItemCommodity } == 5 }
        assertTrue(productsUnderTheirSections(home))
    }
}
