/*
 * Drives the product list screen through Robolectric against a local stub server. Each test starts
 * a fresh stub, points the app's API base URL at it, launches MainActivity and opens the list
 * either with navigation arguments or with an app link. It then polls with waitFor until the first
 * page fragment has a view. Helpers read product names from the plain list, count commodity cards
 * in the CMS halves, and read the SearchBody held by the page's view model. Assertions therefore
 * check both what the screen shows and what request it sent. Touch events sent by hand stand in
 * for the pull-up gesture that loads more.
 */
package com.dorritor.ja.catalogue.presentation.commodityList

import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.domain.entities.search.SearchBody
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.CommodityListRecyclerFragmentBinding
import com.dorritor.ja.catalogue.groupie.item.ItemCommodity
import com.dorritor.ja.catalogue.groupie.item.ItemLoading
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.CommodityItemFragment
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.SCREEN_ALL
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.ScreenDialogFragment
import com.dorritor.ja.catalogue.presentation.commodityList.onecode.ScreenItemLayout
import com.dorritor.ja.catalogue.utils.CMSNavUtils
import com.dorritor.ja.catalogue.utils.GoodsCodeUtils
import com.dorritor.ja.catalogue.waitFor
import com.dorritor.stubs.StubServer
import com.google.gson.internal.LinkedTreeMap
import com.xwray.groupie.GroupieAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The product list in the running app, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class CommodityListTest {
    /**
     * Started before each test and stopped after it, so no test sees another's server.
     */
    private lateinit var stub: StubServer

    @Before
    fun startStub() {
        // Port 0 lets the stub take any free port, so the base URL must be read from it after
        // start.
        stub = StubServer.start(0)
        DefaultAppConfig.shared.apiBaseURL = stub.baseUrl()
        // Resets the saved store selection so each test starts from the same state;
        // theChosenStoreIsSavedAndSent writes a store into DefaultAppConfig.shared.
        DefaultAppConfig.shared.setStoreSelected("")
    }

    @After
    fun stopStub() = stub.stop()

    /** The app started as the README starts it, then the product list opened with args (or by an app link). */
    private fun open(vararg args: Pair<String, Any?>, link: String? = null): CommodityListFragment {
        val context = RuntimeEnvironment.getApplication()
        // The intent a launcher would send, so MainActivity starts the way a normal launch starts
        // it.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().visible().get()
        val host = activity.currentNavHostFragment as NavHostFragment
        // A link is routed by CMSNavUtils from the fragment currently shown, which must exist or
        // the !! throws. Without a link, the args become the destination's bundle.
        if (link != null) CMSNavUtils.nav(link, host.childFragmentManager.primaryNavigationFragment!!)
        else host.navController.navigate(R.id.commodityListFragment, bundleOf(*args))
        var list: CommodityListFragment? = null
        // Page views and view models are only usable once the nav host shows a
        // CommodityListFragment whose first page fragment has a view, so this polls until then.
        waitFor {
            list = activity.currentNavHostFragment?.childFragmentManager?.primaryNavigationFragment as? CommodityListFragment
            list?.mFragmentList?.firstOrNull()?.view != null
        }
        return list!!
    }

    private fun plainList(page: CommodityItemFragment) = page.requireView().findViewById<RecyclerView>(R.id.commodite_list_recycler_view)

    private fun names(page: CommodityItemFragment): List<String> {
        val list = plainList(page)
        // RecyclerView only binds holders near the visible area, so each row is scrolled to and
        // waited for before its name is read.
        return (0 until list.adapter!!.itemCount).map {
            list.scrollToPosition(it)
            waitFor { list.findViewHolderForAdapterPosition(it) != null }
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.product_name).text.toString()
        }
    }

    /**
     * The cast fails if the page has not posted a SearchBody yet.
     */
    private fun body(page: CommodityItemFragment) = page.viewModel.userLiveData.value as SearchBody

    @Test
    fun aSearchShowsTheServersProductsForTheWord() {
        val page = open("searchName" to "shirt").mFragmentList[0]
        // The stub answers the "shirt" search with two products, which must appear in server
        // order.
        waitFor { plainList(page).adapter?.itemCount == 2 }
        assertEquals(listOf("Oxford shirt 450004", "Linen blend shirt 450005"), names(page))
    }

    @Test
    fun aCategoryWithACmsPageShowsItsSectionsAndProducts() {
        val list = open("searchCode" to "W-KNIT")
        assertEquals(listOf("W-KNIT", "W-SHIRT"), list.codeList)
        val page = list.mFragmentList[0]
        val top = page.requireView().findViewById<RecyclerView>(R.id.cms_top).adapter as GroupieAdapter
        val bottom = page.requireView().findViewById<RecyclerView>(R.id.cms_bottom).adapter as GroupieAdapter
        // Only ItemCommodity cells count, so headers and loading cells in the adapter don't change
        // the totals.
        fun cards(adapter: GroupieAdapter) = (0 until adapter.itemCount).count { adapter.getItem(it) is ItemCommodity }
        waitFor { cards(top) == 14 && cards(bottom) == 3 }
    }

    @Test
    fun sortFiltersAndResetChangeTheRequestAndTheCounters() {
        val page = open("searchName" to "sweater").mFragmentList[0]
        waitFor { plainList(page).adapter?.itemCount == 15 }
        // Re-runs the search with a rank. The true flag is passed as the page's own sort path
        // passes it.
        page.doScreenSearch(true, "priceAsc")
        waitFor { names(page).take(2) == listOf("Merino Sweater 460001", "Cropped sweater 450015") }
        assertEquals("priceAsc", body(page).rank)

        // the size panel: a pick narrows the request, counts once and titles the button
        val panel = page.screenPopupWindow!!.contentView as ScreenItemLayout
        page.requireView().findViewById<RecyclerView>(R.id.screen_btn_rv).let { buttons ->
            waitFor { buttons.scrollToPosition(2); buttons.findViewHolderForAdapterPosition(2) != null }
            buttons.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.screen_btn_item).performClick()
        }
        // Takes the first TextView reading "XL" found anywhere in the panel's view tree.
        val xl = (0 until panel.childCount).asSequence().flatMap { texts(panel.getChildAt(it)) }.first { it.text == "XL" }
        xl.performClick()
        waitFor { plainList(page).adapter?.itemCount == 2 }
        // One pick gives a one-item size list, a filter count of 1, and the pick as the button
        // title.
        assertEquals(listOf("XL"), body(page).size)
        assertEquals(1, page.viewModel.screenNum)
        assertEquals("XL", page.viewModel.screenBtnTitleList[2].title)

        // A reset must empty the size list, zero the count and restore the default title together.
        page.reSetScreen()
        assertTrue(body(page).size.isEmpty())
        assertEquals(0, page.viewModel.screenNum)
        assertEquals(SCREEN_ALL[2], page.viewModel.screenBtnTitleList[2].title)
    }

    /**
     * Depth-first walk yielding every TextView, including nested ones. The sequence is lazy, so
     * first() stops at the first match.
     */
    private fun texts(view: android.view.View): Sequence<TextView> = when (view) {
        is TextView -> sequenceOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).asSequence().flatMap { texts(view.getChildAt(it)) }
        else -> emptySequence()
    }

    @Test
    fun theChosenStoreIsSavedAndSent() {
        val page = open("searchName" to "sweater").mFragmentList[0]
        waitFor { plainList(page).adapter?.itemCount == 15 }
        // Sets the store on the view model as a pick would, so the next plain search must carry
        // its code.
        page.viewModel.storeData.value = com.dorritor.ec.app.domain.domain.entities.storePickUp.HttpStorePickupBinResponse.Resp("S002", "Kaohsiung Store")
        page.doScreenSearch()
        waitFor { plainList(page).adapter?.itemCount == 15 }
        assertEquals("S002", body(page).storeCode)
        // Choosing a store alone keeps stockFilter at "all" and counts no stock filter, but the
        // choice is still saved in config.
        assertEquals("all", body(page).stockFilter)
        assertTrue(DefaultAppConfig.shared.getStoreSelected("")!!.contains("S002"))
        assertFalse(page.viewModel.stockFilterNum > 0)
    }

    @Test
    fun theHeartSignedOutGoesToLoginAndSignedInAddsAndRemoves() {
        val list = open("searchName" to "shirt")
        val page = list.mFragmentList[0]
        waitFor { plainList(page).findViewHolderForAdapterPosition(0) != null }
        val heart = plainList(page).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.ImageView>(R.id.commodity_icon_like)

        // Sign-in state and member id go into config before the click, so the click takes the
        // signed-in path.
        DefaultAppConfig.shared.setLoginStateSp("loginState", true)
        DefaultAppConfig.shared.saveEcMemberIdSP("M0002")
        heart.performClick()
        // The heart's tag mirrors its state, "collect" or "unCollected", once the server reply
        // arrives.
        waitFor { heart.tag == "collect" }
        heart.performClick()
        waitFor { heart.tag == "unCollected" }

        // Signed out, the same heart opens the login screen instead of calling the server.
        DefaultAppConfig.shared.setLoginStateSp("loginState", false)
        heart.performClick()
        waitFor { NavHostFragment.findNavController(list).currentDestination?.id == R.id.loginFragment }
    }

    /** A pull up at the end of the plain list, as the load-more gesture. */
    private fun pullUp(page: CommodityItemFragment) {
        // The main looper is idled after the scroll so the last row is laid out before the drag
        // starts.
        val list = plainList(page)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        val layout = page.requireView().findViewById<android.view.View>(R.id.commodity_smart_layout)
        val t = android.os.SystemClock.uptimeMillis()
        // A down at y 400 and a move to y 100 make a 300 px upward drag on commodity_smart_layout.
        // No ACTION_UP is sent.
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10f, 400f, 0))
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 10f, 100f, 0))
    }

    @Test
    fun loadMoreStopsAtTheTotalAlsoAfterASort() {
        // The stub pages "W" at 16 a page: the first pull brings the 17th product and the second
        // brings none.
        val page = open("searchCode" to "W").mFragmentList[0]
        fun count() = plainList(page).adapter?.itemCount
        waitFor { count() == 16 }
        pullUp(page)
        waitFor { count() == 17 }
        pullUp(page)
        // The sleep and idle give a stray third request time to return, so an unchanged 17 shows
        // none was made.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(17, count())
        // a sort replaces the list with its first page; the rest can still be loaded
        page.doScreenSearch(true, "priceAsc")
        waitFor { count() == 16 }
        pullUp(page)
        waitFor { count() == 17 }
    }

    /**
     * Bounds in window coordinates, so parts nested at different depths of the card compare on one
     * grid.
     */
    private fun location(view: android.view.View) = IntArray(2).also { view.getLocationInWindow(it) }
        .let { android.graphics.Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aCardsNamePriceAndHeartLieApart() {
        val page = open("searchName" to "shirt").mFragmentList[0]
        waitFor { plainList(page).findViewHolderForAdapterPosition(0) != null }
        val card = plainList(page).findViewHolderForAdapterPosition(0)!!.itemView
        val parts = listOf(R.id.product_name, R.id.product_price, R.id.commodity_icon_like).map { location(card.findViewById(it)) }
        // An empty rect would trivially miss the others, so each part must have a size first.
        parts.forEach { assertFalse("$it", it.isEmpty) }
        // Checks every pair once; three parts give three pairs.
        for (i in parts.indices) for (j in i + 1 until parts.size) assertFalse("${parts[i]} ${parts[j]}", android.graphics.Rect.intersects(parts[i], parts[j]))
        assertTrue(card.height < plainList(page).height)
    }

    private fun cms(page: CommodityItemFragment, id: Int) = page.requireView().findViewById<RecyclerView>(id)

    /**
     * Returns adapter positions, so callers can both count cards and scroll to each one.
     */
    private fun cards(list: RecyclerView): List<Int> {
        val adapter = list.adapter as GroupieAdapter
        return (0 until adapter.itemCount).filter { adapter.getItem(it) is ItemCommodity }
    }

    @Test
    fun twoSectionsInOneHalfEachLoadTheirOwnNextPage() {
        // W-TOPS's bottom: the line-up's "All" runs the sections Tops (17), Women (17), Shirts (3), Knitwear (14), 16 a page
        val page = open("searchCode" to "W-TOPS").mFragmentList[0]
        val bottom = cms(page, R.id.cms_bottom)
        val adapter = bottom.adapter as GroupieAdapter
        // Scrolling to the first loading cell makes its section fetch the next page. The loop ends
        // with no loading cell left and 17 + 17 + 3 + 14 = 51 cards.
        waitFor {
            val loading = (0 until adapter.itemCount).firstOrNull { adapter.getItem(it) is ItemLoading }
            loading?.let { bottom.scrollToPosition(it) }
            loading == null && cards(bottom).size == 51
        }
        // each section ended on its own last page (16 + 1 cards), then the next section came
        assertEquals(51, cards(bottom).size)
    }

    @Test
    fun aLineUpLinkSelectsItsLineUpAndShowsItsProducts() {
        // The link's last code, W-SHIRT, is the line-up to select within W-TOPS.
        val page = open(link = "category:W-TOPS:W-SHIRT").mFragmentList[0]
        val bottom = cms(page, R.id.cms_bottom)
        waitFor { cards(bottom).size == 3 }
        assertEquals("W-SHIRT", page.mLineUpInitSelectCode)
        assertEquals("W-SHIRT", body(page).categoryCode)
        val names = cards(bottom).map {
            bottom.scrollToPosition(it)
            waitFor { bottom.findViewHolderForAdapterPosition(it) != null }
            bottom.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.product_name).text.toString()
        }
        assertEquals(listOf("Oxford shirt 450004", "Linen blend shirt 450005", "Rayon blouse 450006"), names)
    }

    @Test
    fun aPickInTheFilterDialogNarrowsTheList() {
        val page = open("searchName" to "sweater").mFragmentList[0]
        waitFor { plainList(page).adapter?.itemCount == 15 }
        page.requireView().findViewById<android.view.View>(R.id.header_filter_btn).performClick()
        var dialog: ScreenDialogFragment? = null
        // The dialog is found by its tag in the page's child fragment manager, and it is usable
        // only once its view exists.
        waitFor { dialog = page.childFragmentManager.findFragmentByTag("screenDialogFragment") as? ScreenDialogFragment; dialog?.view != null }
        fun row(text: String) = texts(dialog!!.requireView()).first { it.text == text }
        // Opens the size row by its default title, then picks XL inside it.
        row(SCREEN_ALL[2]).performClick()
        row("XL").performClick()
        waitFor { plainList(page).adapter?.itemCount == 2 }
        assertEquals(listOf("XL"), body(page).size)
        assertEquals("XL", page.viewModel.screenBtnTitleList[2].title)
    }

    @Test
    fun aSecondHeartWaitsForItsOwnReply() {
        // Clears the liked goods so both hearts start unCollected.
        GoodsCodeUtils.removeGoodsAll()
        DefaultAppConfig.shared.setLoginStateSp("loginState", true)
        DefaultAppConfig.shared.saveEcMemberIdSP("M0002")
        val page = open("searchName" to "shirt").mFragmentList[0]
        waitFor { plainList(page).findViewHolderForAdapterPosition(1) != null }
        fun heart(i: Int) = plainList(page).findViewHolderForAdapterPosition(i)!!.itemView.findViewById<android.view.View>(R.id.commodity_icon_like)
        heart(0).performClick()
        waitFor { heart(0).tag == "collect" }
        // the first heart's reply, still held, is no answer for the second
        heart(1).performClick()
        assertEquals("unCollected", heart(1).tag)
        // While the second product's reply is pending, changeLike for its code is expected to
        // return false.
        assertFalse(GoodsCodeUtils.changeLike("450005"))
        waitFor { heart(1).tag == "collect" }
    }

    @Test
    fun aCellBoundAgainWithoutChipsShowsNoneOfTheOnesBefore() {
        val page = open("searchName" to "shirt").mFragmentList[0]
        // A fresh cell, outside the list, so the same binding can be bound twice in a row.
        val cell = CommodityListRecyclerFragmentBinding.inflate(android.view.LayoutInflater.from(page.requireContext()))
        // A LinkedTreeMap matches the shape Gson gives a parsed product. chipPic is added only
        // when chips are given.
        fun product(chips: List<String>?) = LinkedTreeMap<String, Any?>().apply {
            putAll(mapOf("productCode" to "450004", "originPrice" to 990.0, "minPrice" to 990.0, "maxPrice" to 990.0, "mainPic" to "", "label" to ""))
            if (chips != null) put("chipPic", chips)
        }
        // Five chips show the "more colours" label. Binding again without chips must drop the chip
        // adapter and hide the label.
        ItemCommodity(product(List(5) { "img/c$it.jpg" }), page.viewModel, page).bind(cell, 0)
        assertEquals(android.view.View.VISIBLE, cell.tvMoreColor.visibility)
        ItemCommodity(product(null), page.viewModel, page).bind(cell, 0)
        assertNull(cell.commodityRecyclerViewColor.adapter)
        assertEquals(android.view.View.GONE, cell.tvMoreColor.visibility)
    }

    @Test
    fun aCategoryListBackFromAnotherScreenHasEachTabOnce() {
        val list = open("searchCode" to "W-KNIT")
        val nav = NavHostFragment.findNavController(list)
        // Leaving for login destroys the list's view while the fragment stays on the back stack;
        // popping back rebuilds it.
        nav.navigate(R.id.loginFragment)
        waitFor { list.view == null }
        nav.popBackStack()
        waitFor { list.mFragmentList.firstOrNull()?.view != null }
        // the held config and categories come first, then the new replies
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(listOf("W-KNIT", "W-SHIRT"), list.codeList)
        assertEquals(2, list.binding.vpCommodity.adapter!!.itemCount)
    }

    @Test
    fun aSortOfATopSectionWithMorePagesKeepsOneLoadingCell() {
        // W-ALL: a line-up opened on Women (18 products, 16 a page), that section below it and again in the bottom half
        val page = open("searchCode" to "W-ALL", "initLineUpCode" to "W").mFragmentList[0]
        val top = cms(page, R.id.cms_top).adapter as GroupieAdapter
        fun loadingCells() = (0 until top.itemCount).count { top.getItem(it) is ItemLoading }
        // 18 products at 16 a page leave one loading cell after the first page.
        waitFor { cards(cms(page, R.id.cms_top)).size == 16 && loadingCells() == 1 }
        page.doScreenSearch(true, "priceAsc")
        // After the sort's top result arrives, the section must again hold one page and exactly
        // one loading cell.
        waitFor { page.viewModel.searchMapTopWithScreen.value != null }
        assertEquals(16, cards(cms(page, R.id.cms_top)).size)
        assertEquals(1, loadingCells())
    }
}
