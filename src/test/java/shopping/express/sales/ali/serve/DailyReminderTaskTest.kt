/*
 * Tests the daily 8 pm reminder. The booked alarm must be an RTC wakeup for the next local 8 pm:
 * today before that hour, tomorrow from it on. The fired alarm must post notification 4444 on the
 * notice channel, opening hot products of a category. The local hour is steered by replacing the
 * JVM's default time zone, not the clock.
 */
package shopping.express.sales.ali.serve

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopping.express.sales.ali.data.ProductCategories
import shopping.express.sales.ali.ui.hot.HotProductActivity
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class DailyReminderTaskTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Saved before any test changes it. The default zone is global to the JVM, so it is restored
     * after each test.
     */
    private val defaultZone: TimeZone = TimeZone.getDefault()

    @After
    fun restoreZone() {
        TimeZone.setDefault(defaultZone)
    }

    /** Makes the local clock read about hour:30 now, by choosing the default time zone. */
    private fun localTimeNowAbout(hour: Int): TimeZone {
        val day = 24 * 3_600_000L
        // The offset is the wanted local time of day minus the current UTC time of day, folded
        // into (-12 h, 12 h]. For example, at 23:00 UTC with hour 10, 10:30 minus 23:00 gives
        // -12.5 h, which folds to +11.5 h, and 23:00 plus 11.5 h reads 10:30 the next day.
        var offset = (hour * 3_600_000L + 30 * 60_000L) - System.currentTimeMillis() % day
        if (offset > day / 2) offset -= day
        if (offset <= -day / 2) offset += day
        val zone = SimpleTimeZone(offset.toInt(), "test")
        TimeZone.setDefault(zone)
        return zone
    }

    private fun expectedEightPm(zone: TimeZone, daysAhead: Int): Long {
        // The expected time is built in the same zone: move by the given days, then clear
        // everything below 20:00.
        val calendar = Calendar.getInstance(zone)
        calendar.add(Calendar.DAY_OF_YEAR, daysAhead)
        calendar.set(Calendar.HOUR_OF_DAY, 20)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * single() fails unless exactly one alarm is booked, so each scheduling call must replace the
     * earlier alarm, including the one booked at start.
     */
    private fun bookedAlarm() = shadowOf(alarmManager).scheduledAlarms.single()

    @Test
    fun beforeEightPmTheAlarmIsBookedForTodayAtEight() {
        val zone = localTimeNowAbout(10)
        DailyReminderTask.scheduleDailyAlarm()

        val alarm = bookedAlarm()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertEquals(expectedEightPm(zone, 0), alarm.triggerAtMs)
        assertEquals(DailyReminderTask::class.java.name,
            shadowOf(alarm.operation).savedIntent.component!!.className)
    }

    @Test
    fun fromEightPmOnTheAlarmIsBookedForTomorrow() {
        var zone = localTimeNowAbout(20)
        DailyReminderTask.scheduleDailyAlarm()
        assertEquals(expectedEightPm(zone, 1), bookedAlarm().triggerAtMs)

        zone = localTimeNowAbout(22)
        DailyReminderTask.scheduleDailyAlarm()
        assertEquals(expectedEightPm(zone, 1), bookedAlarm().triggerAtMs)
    }

    @Test
    fun theFiredAlarmPostsTheReminderThatOpensHotProductsOfACategory() {
        // GoodsApplication booked the first alarm at start.
        val alarm = shadowOf(alarmManager).peekNextScheduledAlarm()
        assertNotNull(alarm)
        shadowOf(alarmManager).fireAlarm(alarm)

        var notification: Notification? = null
        val end = System.currentTimeMillis() + 10_000
        // The notification may appear only after several looper passes, so the test idles and
        // polls every 20 ms for up to 10 s.
        while (notification == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            notification = shadowOf(notificationManager).getNotification(4444)
            if (notification == null) Thread.sleep(20)
        }
        assertNotNull("notification 4444 posted", notification)
        assertEquals("NoticeChannel", notification!!.channelId)
        assertNotNull(notificationManager.getNotificationChannel("NoticeChannel"))
        assertEquals(1, notification.actions.size)

        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(HotProductActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getSerializableExtra(HotProductActivity.ParameterCategory) is ProductCategories)
        // The single action fires the same pending intent as a tap on the notification itself.
        assertEquals(notification.contentIntent, notification.actions[0].actionIntent)

        // The receiver booked the next day's alarm again.
        assertEquals(1, shadowOf(alarmManager).scheduledAlarms.size)
    }
}
