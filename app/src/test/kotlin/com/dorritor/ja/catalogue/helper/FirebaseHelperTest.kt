/*
 * Checks the events FirebaseHelper builds without sending them. A Robolectric shadow replaces
 * FirebaseAnalytics.logEvent and records each event name and bundle in a shared list, which is
 * cleared before every test. The tests read the recorded bundles back, including the single item
 * bundle nested under ITEMS.
 */
package com.dorritor.ja.catalogue.helper

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Keeps what FirebaseAnalytics.logEvent is handed, in place of sending it. */
@Implements(FirebaseAnalytics::class)
class ShadowFirebaseAnalytics {
    /**
     * Robolectric calls this in place of the real logEvent on every FirebaseAnalytics instance.
     */
    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        logged += name to params
    }

    companion object {
        /**
         * Kept in the companion so it is shared across shadow instances and reachable from the
         * tests. Being global, it is cleared before each test.
         */
        val logged = mutableListOf<Pair<String, Bundle?>>()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class FirebaseHelperTest {

    private val helper = FirebaseHelper(RuntimeEnvironment.getApplication())

    @Before
    fun clear() = ShadowFirebaseAnalytics.logged.clear()

    @Test
    fun ga4ItemCarriesAllFourCategories() {
        helper.sendGA4Event(
            "/app/products", "E123", "Tee", 1, "GU", "women", "tops", "t-shirts", "short-sleeve",
            "blue", 19.9f, "JPY", helper.EVENT_VIEW_ITEM, "L2"
        )
        val (name, bundle) = ShadowFirebaseAnalytics.logged.single()
        // EVENT_VIEW_ITEM is logged under the name view/item.
        assertEquals("view/item", name)
        @Suppress("DEPRECATION")
        val item = bundle!!.getParcelableArray(FirebaseAnalytics.Param.ITEMS)!!.single() as Bundle
        assertEquals(
            listOf("women", "tops", "t-shirts", "short-sleeve"),
            listOf(
                FirebaseAnalytics.Param.ITEM_CATEGORY, FirebaseAnalytics.Param.ITEM_CATEGORY2,
                FirebaseAnalytics.Param.ITEM_CATEGORY3, FirebaseAnalytics.Param.ITEM_CATEGORY4
            ).map { item.getString(it) }
        )
    }

    @Test
    fun newGa4ItemCarriesItsId() {
        helper.sendNewGA4Event("E123", "Tee", 1, 19.9f, "JPY", "wishlist", "add_to_wishlist", itemL2id = "L2")
        @Suppress("DEPRECATION")
        val item = ShadowFirebaseAnalytics.logged.single().second!!.getParcelableArray(FirebaseAnalytics.Param.ITEMS)!!.single() as Bundle
        assertEquals("E123", item.getString(FirebaseAnalytics.Param.ITEM_ID))
    }

    @Test
    fun dynamicScreenNamesAllStartWithTheSlash() {
        for (event in listOf(helper.EVENT_HOME_TO_L2, helper.EVENT_PRODUCT_TO_L3, helper.EVENT_SEARCH_TO_L3, helper.EVENT_FIND_IN_STORE_LIST)) {
            // From the same arguments, HOME_TO_L2 builds its screen name from the first one,
            // women. The other three build theirs from the third one, knit.
            helper.sendDynamicEvent(event, "women", "", "knit", "", Bundle())
        }
        // Only four names are expected, so EVENT_HOME_TO_L3 with these arguments logs nothing.
        helper.sendDynamicEvent(helper.EVENT_HOME_TO_L3, "women", "", "knit", "", Bundle())
        assertEquals(
            listOf("/app/women", "/app/category/knit", "/app/search?q=knit", "/app/findinstore?q=knit"),
            ShadowFirebaseAnalytics.logged.map {
                assertEquals(FirebaseAnalytics.Event.SCREEN_VIEW, it.first)
                it.second!!.getString(FirebaseAnalytics.Param.SCREEN_NAME)
            }
        )
    }
}
