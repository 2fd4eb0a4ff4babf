/*
 * Checks the messages tab of MainActivity under Robolectric against a fresh stub server, with
 * Firebase Analytics replaced by a shadow that records logged events. startOnMessagesTab selects
 * the third bottom tab and waits until the message list has three row views. Row helpers read each
 * row's texts and whether its new tag is visible. Tests open a message, then check the delivery id
 * stored through DeliveryIdHelper, the web view destination, and the UTM values of the logged
 * click event. The shadow's log is shared through its class, so setUp clears it before each test.
 */
package com.dorritor.ja.catalogue.presentation.messageBox

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.data.repositories.messageDeliveryIdRepo.DeliveryIdHelper
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.helper.ShadowFirebaseAnalytics
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.waitFor
import com.dorritor.stubs.StubServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The messages tab in the running app, against the stub server's messages. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
class MessageBoxFragmentTest {
    private lateinit var stub: StubServer

    @Before
    fun setUp() {
        stub = StubServer.start(0)
        DefaultAppConfig.shared.apiBaseURL = stub.baseUrl()
        ShadowFirebaseAnalytics.logged.clear()
    }

    @After
    fun tearDown() = stub.stop()

    private fun MainActivity.navController() = (currentNavHostFragment as NavHostFragment).navController

    private fun MainActivity.rows(): List<View> {
        // The nullable lookup gives no rows, instead of failing, while the list does not exist
        // yet.
        val list = findViewById<RecyclerView?>(R.id.message_recycler_view) ?: return emptyList()
        // Reads the attached child views rather than adapter items, so only rows that are laid out
        // count.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * A row is new when its right-hand tag is visible.
     */
    private fun View.isNew() = findViewById<View>(R.id.message_right_tag).visibility == View.VISIBLE

    private fun startOnMessagesTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.binding.homeBottomTabLayout
        // Tab index 2 is the messages tab.
        tabs.selectTab(tabs.getTabAt(2))
        waitFor { activity.rows().size == 3 }
        return activity
    }

    /** The message-box click event: label and UTM values, by bundle key. */
    private fun clickEvent(): Map<String, String?> {
        // Exactly one ua_event must have been logged, because single fails on none or on several.
        val bundle = ShadowFirebaseAnalytics.logged.single { it.first == "ua_event" }.second!!
        assertEquals("message_box", bundle.getString("ua_event_category"))
        // Keeps the label and every message_ key, each mapped to its string value.
        return bundle.keySet().filter { it.startsWith("message_") || it == "ua_event_label" }.associateWith { bundle.getString(it) }
    }

    @Test
    fun listsMessagesTagsTheNewOneAndOpeningItMarksItRead() {
        val activity = startOnMessagesTab()
        // True while the messages tab's badge exists and is visible.
        val dot = { activity.binding.homeBottomTabLayout.getTabAt(2)!!.badge?.isVisible == true }

        // the channel's messages, not the one sent to another member; only the recent one is new
        val rows = activity.rows()
        assertEquals(listOf("Winter sale starts today", "A new store in Taipei", "Autumn looks"), rows.map { it.text(R.id.message_right_name) })
        assertEquals("Up to 50% off outerwear until Sunday.", rows[0].text(R.id.message_right_content))
        // sent two hours before the stub started, so shown under that day's date also just after midnight
        assertEquals(SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date(System.currentTimeMillis() - 2 * 3_600_000)), rows[0].text(R.id.message_right_date))
        // Only the first, recent message is tagged new.
        assertEquals(listOf(true, false, false), rows.map { it.isNew() })
        assertTrue(dot())

        rows[0].findViewById<View>(R.id.message_body).performClick()
        // Opening a message stores its delivery id in the local database. Only 501, the opened
        // message, is expected there.
        waitFor { DeliveryIdHelper(activity).dao.getAll()!!.isNotEmpty() }
        assertEquals(listOf(501), DeliveryIdHelper(activity).dao.getAll()!!.map { it?.deliveryId })
        assertEquals(R.id.webViewFragment, activity.navController().currentDestination?.id)
        // Only the start of the link is compared, and the query after it is left unchecked.
        assertTrue(activity.navController().currentBackStackEntry?.arguments?.getString("url")!!.startsWith("https://shop.test/sale/winter?"))
        assertEquals(
            mapOf("ua_event_label" to "501", "message_medium" to "push", "message_source" to "messagebox", "message_campaign" to "winter_sale", "message_content" to "outerwear", "message_term" to "coat"),
            clickEvent()
        )

        // back from the link, the list shows again on the new view; the old unread ones are not new
        activity.binding.backBtn.performClick()
        // Waits for the rebuilt list and for the badge to disappear.
        waitFor { activity.rows().size == 3 && !dot() }
        assertEquals(listOf(false, false, false), activity.rows().map { it.isNew() })
    }

    @Test
    fun anEncodedLinkIsDecodedForItsUtmValues() {
        val activity = startOnMessagesTab()
        // This row's link is stored encoded. The logged UTM values must still come out decoded.
        activity.rows()[1].findViewById<View>(R.id.message_body).performClick()
        assertEquals(
            mapOf("ua_event_label" to "503", "message_medium" to "social", "message_source" to "line", "message_campaign" to "new_store", "message_content" to "map", "message_term" to "taipei"),
            clickEvent()
        )
    }
}
