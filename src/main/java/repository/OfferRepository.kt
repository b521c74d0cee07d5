/*
 * processMessage makes sure the notice channel exists, builds a PendingIntent for
 * MoPubOfferActivity and a high-priority notification from the message's data map, and posts the
 * notification. One fixed id serves as both the PendingIntent's request code and the notification
 * id.
 */
package repository

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import cam.gadanie.hiromant.offer.PendingIntentFactory
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.qualifiers.ApplicationContext
import notification.NoticeChannelCreator
import shopping.express.sales.ali.R
import shopping.express.sales.ali.ui.MoPubOfferActivity
import javax.inject.Inject

/**
 * Turns a push message into the offer notification; its tap opens MoPubOfferActivity, which
 * cancels the notification again.
 */
class OfferRepository @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * The message's data may carry "title" and "body"; missing ones fall back to the app's texts.
     * A new message replaces the offer notification still shown.
     */
    fun processMessage(remoteMessage: RemoteMessage) {
        // On API 26 and later a notification posted to an unregistered channel is not shown, so
        // the channel is created first.
        NoticeChannelCreator(context).create()

        val data = remoteMessage.data
        // The application context is not an activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        val startIntent = Intent(context, MoPubOfferActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // FLAG_UPDATE_CURRENT reuses the PendingIntent that matches this request code and intent,
        // and updates its extras.
        val pendingIntent = PendingIntentFactory.forActivity(
            context, OFFER_NOTIFICATION_ID, startIntent, PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Example: data holding only the title Sale yields the title Sale and the app's default
        // offer text.
        val notification = NotificationCompat.Builder(context, NoticeChannelCreator.CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_user_notification)
            .setContentTitle(data["title"] ?: context.getString(R.string.Offer_Notification_Title))
            .setContentText(data["body"] ?: context.getString(R.string.Offer_Notification_Text))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(OFFER_NOTIFICATION_ID, notification)
    }

    companion object {
        const val OFFER_NOTIFICATION_ID = 1121
    }
}
