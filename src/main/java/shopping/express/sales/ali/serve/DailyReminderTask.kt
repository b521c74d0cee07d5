/*
 * Posts a daily promotional notification at 20:00 and keeps setting the alarm that triggers it.
 * Each alarm broadcast reaches onReceive, which first schedules the next 20:00 alarm and then
 * posts a load of the app icon to the main looper. When Glide delivers the bitmap,
 * ReminderIconTarget builds the notification and posts it under ID 4444. Tapping the notification
 * or its Open action starts HotProductActivity with one ProductCategories value picked at random.
 */
package shopping.express.sales.ali.serve

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import cam.gadanie.hiromant.R
import cam.gadanie.hiromant.offer.PendingIntentFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import notification.NoticeChannelCreator
import shopping.express.sales.ali.GoodsApplication
import shopping.express.sales.ali.data.ProductCategories
import shopping.express.sales.ali.ui.hot.HotProductActivity
import java.util.Calendar
import java.util.Random

class DailyReminderTask: BroadcastReceiver() {

    private fun loadIconAndNotify(context: Context) {
        val iconId = context.applicationInfo.icon
        // Glide's into() has to run on the main thread, so the load is posted to the receiver
        // context's main looper rather than run in place.
        Handler(context.mainLooper).post { showNotificationWithIcon(context, iconId) }
    }
    
    private fun showNotificationWithIcon(context: Context, id: Int) {
        Glide.with(context)
            .asBitmap()
            .load(id)
            .into(ReminderIconTarget(context))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Without a context no notification can be built, so the broadcast is dropped and the next
        // alarm is not scheduled either.
        if (context == null) return

        // Scheduling comes first, so the next day's alarm exists even if the icon load fails
        // later. On API 23+ the alarm fires only once, so this call is what keeps the reminder
        // daily.
        scheduleDailyAlarm()
        loadIconAndNotify(context)
    }
    
    class ReminderIconTarget(
        private val context: Context
    ) : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // The channel is created before building because the builder targets
            // NoticeChannelCreator.CHANNEL_ID.
            NoticeChannelCreator(context).create()
            
            // Lets the system UI package read the default notification sound URI that is set as
            // the sound below.
            context.grantUriPermission(
                "com.android.systemui",
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )

            val builder = NotificationCompat.Builder(context, NoticeChannelCreator.CHANNEL_ID)
                .setContentTitle(context.getString(R.string.Daily_Reminder_Text))
                .setContentText(context.getString(R.string.Daily_Promotion))
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setSmallIcon(R.drawable.ic_user_notification)
                .setLargeIcon(resource)
                .setStyle(NotificationCompat.BigTextStyle().bigText(context.getString(R.string.Daily_Promotion)))

            if (ContextCompat.checkSelfPermission(context, Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
                builder.setDefaults(Notification.DEFAULT_VIBRATE)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            }

            // Asks for a red light, 500 ms on and 2000 ms off, on devices that have one.
            builder.setLights(Color.RED, 500, 2000)
            builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE)

            // Open a randomly chosen category
            val rand = Random().nextInt(ProductCategories.values().size)
            // If ProductCategories has no values, nextInt(0) throws.
            val startIntent = Intent(context, HotProductActivity::class.java)
            startIntent.putExtra(HotProductActivity.ParameterCategory, ProductCategories.values()[rand])

            val pendingIntent = PendingIntentFactory.forActivity(
                context, 0, startIntent, PendingIntent.FLAG_UPDATE_CURRENT
            )
            builder.addAction(0, context.getString(R.string.Button_Open), pendingIntent)

            builder.setContentIntent(pendingIntent)

            val manager = context
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // A fixed ID means each day's notification replaces the previous one if it is still
            // showing.
            manager.notify(4444, builder.build())
        }
    }
    
    companion object {
        fun scheduleDailyAlarm() {
            val context = GoodsApplication.appContext()
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val receiverIntent = Intent(context, DailyReminderTask::class.java)
            val pendingIntent = PendingIntentFactory.forBroadcast(
                context, 0,
                receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT
            )
            // Next 20:00; moves to tomorrow once today's 20:00 has come
            val calendarInstance = Calendar.getInstance()
            // At 21:15 the hour is 21, so the date moves to tomorrow. At 20:30 the second branch
            // moves it as well. At 19:59 it stays today, and the fields set below then give today
            // at 20:00:00.000.
            if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > 20) {
                calendarInstance.add(Calendar.DAY_OF_YEAR, 1)
            } else if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == 20 && Calendar.getInstance().get(Calendar.MINUTE) >= 0) {
                calendarInstance.add(Calendar.DAY_OF_YEAR, 1)
            }

            calendarInstance.set(Calendar.HOUR_OF_DAY, 20)
            calendarInstance.set(Calendar.MINUTE, 0)
            calendarInstance.set(Calendar.MILLISECOND, 0)
            calendarInstance.set(Calendar.SECOND, 0)

            // From API 23 the alarm is exact, fires even in Doze and wakes the device, but it
            // fires only once. Older versions get an inexact daily repeat on the RTC clock, which
            // does not wake the device.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    calendarInstance.timeInMillis, pendingIntent
                )
            } else {
                alarmManager.setInexactRepeating(
                    AlarmManager.RTC,
                    calendarInstance.timeInMillis,
                    AlarmManager.INTERVAL_DAY,
                    pendingIntent
                )
            }
        }
    }
}
