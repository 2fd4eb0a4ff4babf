/*
 * Tests that hand the messaging service messages as RECEIVE intents built by deliver(), then
 * inspect what Robolectric's NotificationManager shadow recorded. The custom RemoteViews are
 * inflated by shown() so their texts and images can be read. The tap's PendingIntent is unwrapped
 * to its saved intent. That intent is fed back into MainActivity to check where a tap lands and
 * what it logs to analytics.
 */
package com.dorritor.ja.catalogue.service

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.helper.ShadowFirebaseAnalytics
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.presentation.stylingBook.StylingBookFragment
import com.dorritor.stubs.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AppFirebaseMessagingServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Robolectric builds a fresh application for each test, so this shadow's notification list
     * starts empty in every test.
     */
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** Hands the service a message the way the messaging host does: a RECEIVE intent with the message's extras. */
    private fun deliver(vararg extras: Pair<String, String>) {
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(bundleOf(*extras)))
    }

    /**
     * Applying the RemoteViews inflates their layout into a real view tree; the FrameLayout only
     * serves as the parent they are laid out against.
     */
    private fun shown(views: android.widget.RemoteViews) = views.apply(app, FrameLayout(app))

    @Test
    @Config(shadows = [ShadowFirebaseAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
    fun aDataMessageShowsItsNotificationWhoseTapOpensTheLinkAndDotsTheMessageTab() {
        // The activity is running before the push arrives, so its bottom tab badge can be checked
        // once the message has been handled.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        deliver("message" to "Knitwear is in", "url" to "gu://inbox", "title" to "New arrivals", "push_id" to "p-7")
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails on zero notifications as well as on several.
        val notification = notifications.allNotifications.single()
        val small = shown(notification.contentView)
        assertEquals("New arrivals", small.findViewById<TextView>(R.id.notification_title).text.toString())
        assertEquals("Knitwear is in", small.findViewById<TextView>(R.id.notification_content).text.toString())
        assertEquals(R.layout.notification_large, notification.bigContentView.layoutId)
        assertEquals(app.getString(R.string.default_notification_channel_id), notification.channelId)

        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, tap.action)
        assertEquals("gu://inbox", tap.dataString)
        assertEquals("p-7", tap.getStringExtra("push_id"))
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(tap, 0)!!.activityInfo.name)

        // Tab index 2 of the bottom tabs shows the badge for the new message.
        assertTrue(activity.binding.homeBottomTabLayout.getTabAt(2)!!.badge!!.isVisible)

        // the tap opens the inbox and counts the push's click
        ShadowFirebaseAnalytics.logged.clear()
        // Starting MainActivity with the tap intent should land on the inbox, flagged as opened
        // from a notification.
        val opened = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((opened.currentNavHostFragment!!.childFragmentManager.primaryNavigationFragment as StylingBookFragment).isFromNotification)
        // Several events may be logged on start; only the one whose category is
        // "push_notification" is taken, and its label must be the push_id.
        val click = ShadowFirebaseAnalytics.logged.single { it.second?.getString("ua_event_category") == "push_notification" }.second!!
        assertEquals("p-7", click.getString("ua_event_label"))
    }

    @Test
    fun aMessageWithoutDataShowsNothing() {
        // Only a sender and no payload: the service must post no notification at all.
        deliver("from" to "sender-1")
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun hongKongTakesTheNotificationPartAndFetchesItsImage() {
        val stub = StubServer.start(0)
        try {
            DefaultAppConfig.shared.targetApp = "guapp_hk"
            deliver(
                "gcm.notification.title" to "Sale", "gcm.notification.body" to "Today only",
                "gcm.notification.image" to stub.baseUrl() + "img/push.png", "push_id" to "p-8"
            )
            val notification = notifications.allNotifications.single()
            assertEquals("gu://", shadowOf(notification.contentIntent).savedIntent.dataString)
            val large = shown(notification.bigContentView)
            assertEquals("Sale", large.findViewById<TextView>(R.id.notification_title).text.toString())
            // A non-null drawable shows that the image was fetched from the stub and set on the
            // large view.
            assertNotNull(large.findViewById<ImageView>(R.id.notification_icon).drawable)
            // a newer push whose image the server lacks still shows, and its tap carries its own id
            deliver("gcm.notification.title" to "Later", "gcm.notification.image" to stub.baseUrl() + "img/none.png", "push_id" to "p-9")
            // single() again, so the later push replaces the earlier notification rather than
            // adding a second one.
            val later = notifications.allNotifications.single()
            assertEquals("Later", shown(later.contentView).findViewById<TextView>(R.id.notification_title).text.toString())
            assertEquals("p-9", shadowOf(later.contentIntent).savedIntent.getStringExtra("push_id"))
        } finally {
            stub.stop()
        }
    }
}
