/*
 * Turns a Firebase Cloud Messaging intent into a system notification. handleIntent reads the
 * "title", "body", "image" and "link" extras, and parses "link" as JSON into a
 * FirebaseNotification. Only when a title is present does it call sendNotification, with an id
 * from Utils.getUniqueNotificationId. sendNotification picks a SplashActivity launch intent from
 * the model's type, loads the optional image with Glide, creates the channel on Oreo and later,
 * and posts the result.
 */
package com.bratelor.shopifymobileapp.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.gson.Gson
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.encodeProductID
import com.bratelor.shopifymobileapp.commons.utils.Utils
import com.bratelor.shopifymobileapp.commons.utils.logger
import com.bratelor.shopifymobileapp.repository.models.responseModel.FirebaseNotification
import com.bratelor.shopifymobileapp.ui.splash.SplashActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * The refreshed registration token is only logged here; nothing in this class stores or
     * uploads it.
     */
    override fun onNewToken(token: String) {
        Log.e("MessagingService", "Refreshed token: $token")
    }

    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)

        val intentBundle = intent.extras

        // An intent without extras produces no notification.
        intentBundle?.let {
            var title: String? = null
            var body: String? = null
            var image: String? = null

            var model: FirebaseNotification? = null

            // Keys are matched by exact name and any others are ignored; if "link" is absent,
            // model stays null and the cart target is used later.
            for (key in it.keySet()) {
                key?.let {
                    when (key) {
                        "link" -> {
                            val link = intent.getStringExtra(key)
                            logger("FCM", "Key: $key Value: ${intentBundle[key]}")
                            // The "link" extra carries JSON rather than a URL; its type, handle,
                            // id and title fields decide where the notification leads.
                            model = Gson().fromJson(
                                link,
                                FirebaseNotification::class.java
                            )
                        }
                        "body" -> {
                            body = intent.getStringExtra(key)
                            logger("FCM", "Key: $key Value: ${intentBundle[key]}")
                        }
                        "image" -> {
                            image = intent.getStringExtra(key)
                            logger("FCM", "Key: $key Value: ${intentBundle[key]}")
                        }
                        "title" -> {
                            title = intent.getStringExtra(key)
                            logger("FCM", "Key: $key Value: ${intentBundle[key]}")
                        }
                    }
                }
            }
            // Body and image may still be null here; only a missing title suppresses the
            // notification.
            title?.let {
                logger("FCM", "!!!! 1111")
                sendNotification(it, body, image, model, Utils.getUniqueNotificationId())
            }
        }
    }


    private fun sendNotification(
        title: String,
        body: String?,
        image: String?,
        model: FirebaseNotification?,
        notificationId: Int
    ) {
        // For example, type "collection" passes handle, id and title, while a null model or any
        // unlisted type falls through to the cart extra.
        val intent = when (model?.type) {
            "page" -> {
                Intent(this, SplashActivity::class.java)
                    .putExtra("pageHandle", model.handle)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            "collection" -> {
                Intent(this, SplashActivity::class.java)
                    .putExtra("collectionHandle", model.handle)
                    .putExtra("collectionId", model.id)
                    .putExtra("title", model.title)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            "product" -> {
                // Only the product target also clears the existing task, so the splash screen
                // starts on a fresh back stack.
                Intent(this, SplashActivity::class.java)
                    .putExtra("ProductKey", model.id?.encodeProductID())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            else -> {
                Intent(this, SplashActivity::class.java).putExtra("cart", "cart")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
        // The notification id is the request code, so each notification keeps its own target.
        val pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        // The same channel id is used for the builder and for the channel created below, so the
        // two must stay in step.
        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setContentTitle(title)
            .setSmallIcon(R.drawable.ic_fcm)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A null or empty image string skips the download and leaves a plain text notification.
        if (image != null && !image.equals("")) {
            try {
                var bitmap = Glide.with(this)
                    .asBitmap()
                    .load(image)
                val requestFutureTarget = bitmap.submit()

                // get() blocks the calling thread until Glide finishes. A failed load is caught
                // below, and the notification is still posted without a picture.
                val bitmapToDisplay = requestFutureTarget.get()

                notificationBuilder.setLargeIcon(bitmapToDisplay)
                // bigLargeIcon(null) hides the large icon while the notification is expanded, so
                // the picture is not shown twice.
                notificationBuilder.setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmapToDisplay)
                        .bigLargeIcon(null)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                print(Unit)
            }
        }



        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and later a notification needs an existing channel before notify. Creating
            // one with an id that already exists keeps that channel's user settings.
            val channel = NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }

        logger("FCM", "FCM_ma:   "+notificationId)
        // Posting with the id of a notification that is still shown replaces it, so each message
        // gets its own id from handleIntent.
        notificationManager.notify(notificationId, notificationBuilder.build())
    }
}
