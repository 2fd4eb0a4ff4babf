/*
 * Runs the search screen inside MainActivity under Robolectric, with a fresh stub server for each
 * test. openSearch writes the stored history into the historySearch preferences, joined by the
 * separator, before the activity is built, then opens search from the title bar and checks that
 * navigation reached it. Tests type text or submit it through the edit field's search action. They
 * read the history back both from the preferences and from the bound rows of the history list, and
 * they follow clicks on hot words and shortcuts to their destinations. The stored string keeps the
 * oldest entry first, while the list shows the newest first.
 */
package com.dorritor.ja.catalogue.presentation.homepage.homescreach

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.databinding.SearchItemBinding
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.waitFor
import com.dorritor.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The search screen in the running app, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    private lateinit var stub: StubServer
    private lateinit var activity: MainActivity
    /**
     * Joins history entries in the stored preference. Expected values are built and split with the
     * same string.
     */
    private val separator = "%~@\$&%"

    @Before
    fun setUp() {
        stub = StubServer.start(0)
        DefaultAppConfig.shared.apiBaseURL = stub.baseUrl()
    }

    @After
    fun tearDown() = stub.stop()

    /**
     * Runs all pending main-looper work, such as posted navigation and view updates.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private val navController: NavController
        get() = (activity.currentNavHostFragment as NavHostFragment).navController

    /**
     * The raw stored history, empty when nothing has been stored.
     */
    private fun storedHistory(): String = DefaultAppConfig.shared.getEcRegisterSP("historySearch", "list", "")

    /** Starts the app with the given stored history and opens search from the title bar. */
    private fun openSearch(history: List<String> = emptyList()): SearchFragment {
        // The history must be written before the activity is built, so the search screen finds it
        // when it opens. An empty list writes an empty string.
        DefaultAppConfig.shared.setEcRegisterSP("historySearch", "list", history.joinToString(separator))
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.binding.mainSearchIcon.performClick()
        return currentSearchFragment()
    }

    /**
     * Idles first so pending navigation finishes, then asserts that search is the current
     * destination before casting the primary fragment.
     */
    private fun currentSearchFragment(): SearchFragment {
        idle()
        assertEquals(R.id.searchFragment, navController.currentDestination?.id)
        return (activity.currentNavHostFragment as NavHostFragment).childFragmentManager.primaryNavigationFragment as SearchFragment
    }

    /**
     * Sets the text and fires the IME search action, the same path a keyboard submit takes, then
     * idles so any navigation it starts completes.
     */
    private fun submit(fragment: SearchFragment, text: String) {
        fragment.binding.searchEdtxt.setText(text)
        fragment.binding.searchEdtxt.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
    }

    private fun historyRows(fragment: SearchFragment): List<String> {
        val rv = fragment.binding.searchRcHistory
        // One entry per adapter position, read from each bound row's text field.
        return (0 until rv.adapter!!.itemCount).map { rowBinding(rv, it).dialogEdtxt.text.toString() }
    }

    private fun rowBinding(rv: RecyclerView, position: Int): SearchItemBinding {
        // The list has no real window here. It is measured at 320 pixels wide with unbounded
        // height and then laid out, so every row is bound before its view holder is read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        rv.layout(0, 0, 320, rv.measuredHeight)
        return (rv.findViewHolderForAdapterPosition(position) as HistroyAdapter.ViewHolder).binding
    }

    @Test
    fun typingShowsSuggestionsAndSubmittingRecordsTheTermAndOpensTheList() {
        val fragment = openSearch()
        val viewModel = ViewModelProvider(fragment)[SearchViewModel::class.java]
        // Waits for the recommendation product ids that load when search opens, before any typing.
        waitFor { viewModel.certonaProductIdList.value == listOf("u0001", "u0002", "u0003", "u0004") }

        // Typing without submitting requests suggestions. The suggestion list then shows and the
        // about section hides.
        fragment.binding.searchEdtxt.setText("SHIRT")
        val suggestions = fragment.binding.associativeWordListRv
        waitFor { suggestions.visibility == View.VISIBLE }
        assertEquals(View.GONE, fragment.binding.searchAboutLayout.visibility)
        assertEquals(4, suggestions.adapter!!.itemCount)
        assertEquals(listOf("shirt", "oxford shirt", "flannel shirt", "t-shirt"), viewModel.associativeWordList.value!!.resp)

        // The surrounding spaces are trimmed both in the argument passed to the list and in the
        // stored term.
        submit(fragment, " jeans ")
        assertEquals(R.id.commodityListFragment, navController.currentDestination?.id)
        assertEquals("jeans", navController.currentBackStackEntry?.arguments?.getString("searchName"))
        assertEquals("jeans", storedHistory())
        // the same word again, before the search screen is made anew, is not stored twice
        fragment.postSearch("jeans")
        idle()
        // Splitting and dropping empty pieces compares only real entries.
        assertEquals(listOf("jeans"), storedHistory().split(separator).filter { it.isNotEmpty() })
    }

    @Test
    fun historyIsNewestFirstAtMostTenAndARepeatMovesToTheTop() {
        // Ten words, w0 to w9, stored oldest first.
        val words = (0..9).map { "w$it" }
        var fragment = openSearch(words)
        assertEquals(words.reversed(), historyRows(fragment))

        submit(fragment, "w5")
        // Submitting w5 again moves it from its place to the end, the newest slot. The count stays
        // at ten.
        assertEquals((words - "w5" + "w5").joinToString(separator), storedHistory())

        // Going back from the list returns to search, which is looked up again.
        navController.popBackStack()
        fragment = currentSearchFragment()
        submit(fragment, "new")
        // An eleventh distinct word drops the oldest one, w0, so ten entries remain.
        assertEquals(listOf("w1", "w2", "w3", "w4", "w6", "w7", "w8", "w9", "w5", "new").joinToString(separator), storedHistory())
        navController.popBackStack()
        // The rows show the reverse of the stored order, newest first.
        assertEquals(listOf("new", "w5", "w9", "w8", "w7", "w6", "w4", "w3", "w2", "w1"), historyRows(currentSearchFragment()))
    }

    @Test
    fun deletingOneRowAndDeletingAllRewriteTheHistory() {
        val fragment = openSearch(listOf("a", "b", "c"))
        assertEquals(listOf("c", "b", "a"), historyRows(fragment))

        // Row 1 is b in the newest-first display. Deleting it leaves a and c, stored oldest first.
        rowBinding(fragment.binding.searchRcHistory, 1).dialogDelete.performClick()
        assertEquals("a${separator}c", storedHistory())
        assertEquals(listOf("c", "a"), historyRows(fragment))

        // Delete-all empties the stored string and replaces the list with the empty-state view.
        fragment.binding.historyDele.performClick()
        assertEquals("", storedHistory())
        assertEquals(View.VISIBLE, fragment.binding.searchNone.visibility)
        assertEquals(View.GONE, fragment.binding.searchRcHistory.visibility)
    }

    @Test
    fun anEmptyOrBlankSubmitDoesNothing() {
        val fragment = openSearch(listOf("a"))
        submit(fragment, "")
        submit(fragment, "   ")
        // Both submits leave the app on search and leave the history unchanged.
        assertEquals(R.id.searchFragment, navController.currentDestination?.id)
        assertEquals("a", storedHistory())
    }

    @Test
    fun theFirstSevenHotWordsShowAndOneWithAnAppLinkOpensIt() {
        val fragment = openSearch()
        val hotWords = fragment.binding.hotSearchScroll
        // Hot words arrive from the stub after the screen opens. Only seven are added as children.
        waitFor { hotWords.childCount > 0 }
        assertEquals(7, hotWords.childCount)
        assertEquals("winter sale", (hotWords.getChildAt(1) as TextView).text.toString())

        // A hot word that carries an app link opens the web view, and the word is also stored in
        // history.
        hotWords.getChildAt(1).performClick()
        idle()
        assertEquals(R.id.webViewFragment, navController.currentDestination?.id)
        assertEquals("https://www.brand-a.example/tw/zh/sale", navController.currentBackStackEntry?.arguments?.getString("url"))
        assertEquals("winter sale", storedHistory())
    }

    @Test
    fun shortcutsOpenTheirPagesAndScanOpensTheStandIn() {
        val fragment = openSearch()
        // the configured app is a TW one
        assertEquals("常見問題", fragment.binding.faqBtn.text.toString())
        fragment.binding.storeBtn.performClick()
        idle()
        assertEquals(R.id.webViewFragment, navController.currentDestination?.id)
        assertEquals("https://m.brand-b.example/tw/home/feature_shop", navController.currentBackStackEntry?.arguments?.getString("url"))

        navController.popBackStack()
        val search = currentSearchFragment()
        // The scan button leads to the scanCodeFragment destination.
        search.binding.scanBtn.performClick()
        idle()
        assertEquals(R.id.scanCodeFragment, navController.currentDestination?.id)

        navController.popBackStack()
        // The back button on search returns to homePage.
        currentSearchFragment().binding.searchImgBack.performClick()
        idle()
        assertEquals(R.id.homePage, navController.currentDestination?.id)
    }
}
