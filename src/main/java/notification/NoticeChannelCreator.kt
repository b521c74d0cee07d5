/*
 * create() builds one high-importance channel under CHANNEL_ID with a localized name and registers
 * it with the system notification manager.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import shopping.express.sales.ali.R

/**
 * Creates the channel the reminder and offer notifications are posted to (Android 8 and later
 * need it; creating it again changes nothing).
 */
class NoticeChannelCreator(private val context: Context) {

    fun create() {
        // Channels exist only from API 26 up, and older releases need none, so nothing is done
        // there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return

        val channel = NotificationChannel(
            CHANNEL_ID,
            context.getString(R.string.Notice_Channel_Name),
            NotificationManager.IMPORTANCE_HIGH
        )
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)
    }

    companion object {
        /**
         * OfferRepository builds its notifications with this id, so it must match the channel
         * created here.
         */
        const val CHANNEL_ID = "NoticeChannel"
    }
}
