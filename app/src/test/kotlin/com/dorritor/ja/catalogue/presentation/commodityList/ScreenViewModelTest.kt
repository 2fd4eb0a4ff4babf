/*
 * Exercises ScreenViewModel's search calls, as Hilt builds it for MainActivity, against a fresh
 * stub server per test. Each call posts its result to LiveData; await polls until a value is
 * present. Tests set a LiveData back to null between calls, so the next await cannot return the
 * previous result. Keyword, category, bundle and category-page searches are checked by the product
 * codes, totals and names the stub sends back.
 */
package com.dorritor.ja.catalogue.presentation.commodityList

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.dorritor.ec.app.domain.domain.entities.search.PageInfo
import com.dorritor.ec.app.domain.domain.entities.search.PriceRange
import com.dorritor.ec.app.domain.domain.entities.search.SearchBody
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.waitFor
import com.dorritor.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The product searches of ScreenViewModel, as Hilt builds it, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ScreenViewModelTest {
    private lateinit var stub: StubServer
    private lateinit var viewModel: ScreenViewModel

    @Before
    fun setUp() {
        stub = StubServer.start(0)
        DefaultAppConfig.shared.apiBaseURL = stub.baseUrl()
        // ViewModelProvider on the activity returns the Hilt-built ScreenViewModel scoped to it.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        viewModel = ViewModelProvider(activity)[ScreenViewModel::class.java]
    }

    @After
    fun tearDown() = stub.stop()

    /**
     * Polls until the value is non-null, so a value left from an earlier call would return at
     * once.
     */
    private fun <T> await(live: LiveData<T>): T {
        waitFor { live.value != null }
        return live.value!!
    }

    /**
     * The page defaults to 1 with 16 a page. build runs after pageInfo is set, so it may still
     * change it.
     */
    private fun body(page: Int = 1, size: Int = 16, build: SearchBody.() -> Unit) = SearchBody().apply { pageInfo = PageInfo(page, size); build() }

    private fun codes(live: LiveData<com.dorritor.ec.app.domain.domain.entities.search.SearchEntity>) =
        await(live).goodsList.map { it["code"] }

    @Test
    fun keywordSearchPagesUpToTheTotal() {
        // "SWEATER" and "sweater" reach the same 15 products: at 10 a page, page 2 holds the last
        // 5.
        viewModel.doSearch(body(1, 10) { description = "SWEATER" })
        val first = await(viewModel.dataSearchMap)
        assertEquals(15.0, first.pagesum["productSum"])
        assertEquals(10, first.goodsList.size)
        viewModel.dataSearchMap.value = null
        viewModel.doSearch(body(2, 10) { description = "sweater" })
        assertEquals(listOf("450017", "450018", "480001", "480002", "490001"), codes(viewModel.dataSearchMap))
    }

    @Test
    fun rankSortsAndFiltersNarrowTheCategory() {
        viewModel.doClassifySearch(body { categoryCode = "W-SHIRT"; rank = "priceAsc" })
        assertEquals(listOf("450006", "450004", "450005"), codes(viewModel.dataSearchMap))
        viewModel.dataSearchMap.value = null
        // Combining rank, two sizes and a colour leaves one shirt.
        viewModel.doClassifySearch(body { categoryCode = "W-SHIRT"; rank = "priceDesc"; size = mutableListOf("XL", "M"); color = mutableListOf("56") })
        assertEquals(listOf("450005"), codes(viewModel.dataSearchMap))
        viewModel.dataSearchMap.value = null
        viewModel.doClassifySearch(body { categoryCode = "W"; levelTwoCategoryCode = "W-KNIT"; priceRange = PriceRange(1000, 0, "") })
        assertEquals(listOf("450008", "450015"), codes(viewModel.dataSearchMap))
        viewModel.dataSearchMap.value = null
        // the store's stock only, and the store's name comes back
        viewModel.doClassifySearch(body { categoryCode = "W-KNIT"; stockFilter = "store"; storeCode = "S002" })
        val inStore = await(viewModel.dataSearchMap)
        assertEquals(listOf("450003", "450007", "450011", "450015"), inStore.goodsList.map { it["code"] })
        assertEquals("Kaohsiung Store", inStore.storeName)
    }

    @Test
    fun bundleAndCategoryPageWithItsSections() {
        viewModel.getBundleList(body { productCodeList = arrayListOf("490001", "490002") })
        val bundle = await(viewModel.dataSearchMap)
        assertEquals(2, bundle.goodsList.size)
        assertEquals("Buy the sweater and the scarf together", bundle.bmList!!["bmDescription"])

        viewModel.dataSearchMap.value = null
        // One call fills both commonSectionData with the section codes and dataSearchMap with the
        // category's products.
        viewModel.getDataWithCategory("category/W-KNIT", body { categoryCode = "W-KNIT" })
        assertEquals(listOf("W-KNIT", "W-SHIRT"), await(viewModel.commonSectionData).dataList!!.map { it.subcategoryCode })
        assertEquals(14.0, await(viewModel.dataSearchMap).pagesum["productSum"])

        // The top request runs only when the queue is processed; here that happens with a newly
        // built activity. The result lands in searchMapTop and categoryLoadTop.
        viewModel.topQueue.addRequest(viewModel.getTopRequest("W-SHIRT"))
        viewModel.topQueue.processRequests(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        assertEquals(3, await(viewModel.searchMapTop).goodsList.size)
        assertEquals("W-SHIRT", viewModel.categoryLoadTop.categoryCode)

        // An unknown category page reports its failure through the failure LiveData, with the 404
        // in its text.
        viewModel.getDataWithCategory("category/NONE", body { categoryCode = "W-KNIT" })
        assertTrue(await(viewModel.failure).contains("404"))
    }
}
