/*
 * Receives Firebase Cloud Messaging pushes and turns each one into a custom-layout notification
 * that opens an ACTION_VIEW intent when tapped, then posts an event on the default EventBus.
 * onMessageReceived picks the payload source by AppUtils.isHK(). In that mode it reads the
 * message's bundle field by reflection; otherwise it needs a non-empty data map and uses its
 * message, title and url keys. Both paths end in sendNotification, which builds the tap intent,
 * downloads an optional image, registers the channel and posts under a fixed ID. onNewToken only
 * stores the new token in a static field of the application class.
 */
package com.dorritor.ja.catalogue.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews

import androidx.collection.ArrayMap
import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.utils.AppUtils

import java.io.IOException
import java.net.URL
import java.net.URLConnection


import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class AppFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("From: ${remoteMessage.from}")

        // Kotlin's toString on a missing key gives the text "null", so absent fields are logged as
        // "null" rather than skipped.
        Timber.d("Message data payload: push_id---${remoteMessage.data["push_id"].toString()}")
        Timber.d("Message data payload: click_type---${remoteMessage.data["click_type"].toString()}")
        Timber.d("Message data payload: click_event---${remoteMessage.data["click_event"].toString()}")
        Timber.d("Message data payload: click_utm---${remoteMessage.data["click_utm"].toString()}")

        if (AppUtils.isHK()) {
            val map: ArrayMap<String, String?> = ArrayMap()
            // getDeclaredField throws NoSuchFieldException if RemoteMessage has no field named
            // bundle. Setting isAccessible lets the read succeed even when the field is not
            // public.
            val field = RemoteMessage::class.java.getDeclaredField("bundle")
            field.isAccessible = true
            val bundle = field.get(remoteMessage) as Bundle
            for (key in bundle.keySet()) {
                // Each bundle entry is turned into text and logged.
                map[key] = bundle[key].toString()
                Timber.d("Message data payload: $key---${map[key]}")
            }
            // Title, body, image, click type and click event come from the bundle, and push_id and
            // click_utm come from the data map. The casts to String? throw ClassCastException if a
            // value is present but is not a String. The url argument is null, so the tap intent
            // uses the fixed scheme.
            sendNotification(
                bundle["gcm.notification.body"] as String?,
                null,
                bundle["gcm.notification.title"] as String?,
                remoteMessage.data["push_id"],
                bundle["click_type"] as String?,
                bundle["click_event"] as String?,
                bundle["gcm.notification.image"] as String?,
                remoteMessage.data["click_utm"]
            )
        }else{
            // If the data map is empty in this mode, no notification is built and nothing is
            // posted to EventBus.
            if (remoteMessage.data.isNotEmpty()) {
                Timber.d("Message data payload: ${remoteMessage.data}")
                // A missing message or title key becomes the text "null" through toString, and
                // that text is what the notification shows.
                val message = remoteMessage.data["message"].toString()
                // url is null when the key is absent; otherwise Uri.parse wraps the string without
                // checking it.
                val uri = remoteMessage.data["url"]?.run { Uri.parse(this) }
                // Type, event, image and utm are passed as empty strings, so no image is fetched
                // on this path.
                sendNotification(message, uri, remoteMessage.data["title"].toString(), remoteMessage.data["push_id"].toString(), "", "", "", "")
                handleNow()
            }
        }
        // Runs in both modes, only to log the body when the message carries a notification part.
        remoteMessage.notification?.let {
            Timber.d("Message Notification Body: ${it.body}")
        }
    }

    override fun onNewToken(token: String) {
        Timber.d("Refreshed token: $token")
        // If you want to send messages to this application instance or
        // manage this apps subscriptions on the server side, send the
        // FCM registration token to your app server.
        sendRegistrationToServer(token)

    }


    /**
     * Nothing is sent over the network here; the token replaces any earlier value in
     * AndroidKotlinCleanMVVMApp.firebaseToken.
     */
    private fun sendRegistrationToServer(token: String) {
        Timber.d("sendRegistrationTokenToServer($token)")
        // the register step binds it to the member (push/token)
        AndroidKotlinCleanMVVMApp.firebaseToken = token
    }

    private fun sendNotification(messageBody: String?, url: Uri?, title: String?, pushId: String?, type: String?, event: String?, image: String?, utm: String?) {
        val intent = Intent(
            Intent.ACTION_VIEW, Uri.parse(
                if (AppUtils.isHK() || url == null) {
                    if (AppUtils.isGu()) "gu://" else "uniqlo://"
                } else url.toString()
            )
        )

        // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing instance of the target, so
        // tapping does not stack another copy of it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("push_id", pushId)
        intent.putExtra("click_type", type)
        intent.putExtra("click_event", event)
        intent.putExtra("click_utm", utm)

        // FLAG_IMMUTABLE is required when targeting Android 12 or later. FLAG_ONE_SHOT lets this
        // intent be sent only once; FLAG_UPDATE_CURRENT gives an unused one this push's extras.
        val pendingIntent = PendingIntent.getActivity(
            this, 0 /* Request code */, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
        // The icon depends on a substring test: any targetApp containing "gu" gets the gu launcher
        // icon, and every other value gets the default one.
        val smallIcon = if (DefaultAppConfig.shared.targetApp.contains("gu")) R.mipmap.ic_launcher_gu else R.mipmap.ic_launcher_uq
        notificationBuilder.setSmallIcon(smallIcon)

        val smallLayout = RemoteViews(packageName, R.layout.notification_small)
        smallLayout.setTextViewText(R.id.notification_title, title)
        smallLayout.setTextViewText(R.id.notification_content, messageBody)

        val largeLayout = RemoteViews(packageName, R.layout.notification_large)
        largeLayout.setTextViewText(R.id.notification_title, title)
        largeLayout.setTextViewText(R.id.notification_content, messageBody)

        // The image is fetched once per layout, synchronously, on the thread that delivered the
        // message. A failed download leaves the notification without its image, and decodeStream
        // yields null for data it cannot decode.
        if (!image.isNullOrEmpty()) try {
            //大图
            smallLayout.setImageViewBitmap(
                R.id.notification_icon,
                (FirebasePerfUrlConnection.instrument(URL(image).openConnection()) as URLConnection).getInputStream().use {
                    // decodeStream runs inside use, so each stream is closed even if decoding
                    // throws.
                    BitmapFactory.decodeStream(it)
                }
            )
            // The large layout opens a new connection and downloads the image a second time rather
            // than reusing the first bitmap.
            largeLayout.setImageViewBitmap(
                R.id.notification_icon,
                (FirebasePerfUrlConnection.instrument(URL(image).openConnection()) as URLConnection).getInputStream().use {
                    BitmapFactory.decodeStream(it)
                }
            )
        } catch (e: IOException) {
            // MalformedURLException is a subclass of IOException, so a badly formed image string
            // also ends up here and the notification is posted without its image.
            Timber.d("Notification image not loaded: ${e.message}")
        }

        // setAutoCancel removes the notification when it is tapped, and DecoratedCustomViewStyle
        // keeps the system decorations around both custom layouts.
        notificationBuilder.setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(smallLayout)
            .setCustomBigContentView(largeLayout)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        val channel = NotificationChannel(
            channelId,
            "Channel human readable title",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManager.createNotificationChannel(channel)

        // Because the ID is always 0, each new push replaces the previous notification instead of
        // adding another.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())

        // In isHK mode the push ID is posted only when it is non-null and non-empty. In the other
        // mode an empty string is posted after every notification.
        if (AppUtils.isHK()) {
            pushId?.run {
                if (!this.isNullOrEmpty()) {
                    EventBus.getDefault().post(pushId)
                }
            }
        } else {
            EventBus.getDefault().post("")
        }
    }

    /**
     * Called only after a data-message notification outside isHK mode, and it only writes a log
     * line.
     */
    private fun handleNow() {
        Timber.d("Short lived task is done.")
    }
}
