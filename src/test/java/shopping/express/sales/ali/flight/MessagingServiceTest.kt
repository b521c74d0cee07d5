/*
 * Checks the push-message service. A delivered message must post notification 1121 with the
 * message's title and body, or with the app's offer strings when the data has none. A tap on it
 * must open the offer screen, which cancels the notification as soon as it is created.
 */
package shopping.express.sales.ali.flight

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopping.express.sales.ali.R
import shopping.express.sales.ali.ui.MoPubOfferActivity

@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private fun deliver(message: RemoteMessage) {
        // The service is created through Robolectric so it has a context, and it is then handed
        // the message directly, with no messaging backend involved.
        Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(message)
    }

    @Test
    fun aPushMessagePostsTheOfferWhoseTapOpensTheOfferScreen() {
        deliver(RemoteMessage.Builder("app").addData("title", "Flash sale").addData("body", "Up to 70% off").build())

        val notification = shadowOf(notificationManager).getNotification(1121)
        assertNotNull(notification)
        assertEquals("Flash sale", shadowOf(notification).contentTitle)
        assertEquals("Up to 70% off", shadowOf(notification).contentText)
        // The pending intent's saved intent is what a tap would start; only its target class is
        // checked.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MoPubOfferActivity::class.java.name, opened.component!!.className)

        // The offer screen withdraws the notification when it opens.
        val offer = Robolectric.buildActivity(MoPubOfferActivity::class.java, opened).create()
        assertNull(shadowOf(notificationManager).getNotification(1121))
        // Destroying the created screen keeps it from outliving the test.
        offer.destroy()
    }

    @Test
    fun aMessageWithoutTextsUsesTheAppsOfferTexts() {
        // A message with no data fields exercises the fallback texts.
        deliver(RemoteMessage.Builder("app").build())

        val notification = shadowOf(notificationManager).getNotification(1121)
        assertEquals(context.getString(R.string.Offer_Notification_Title), shadowOf(notification).contentTitle)
        assertEquals(context.getString(R.string.Offer_Notification_Text), shadowOf(notification).contentText)
    }
}
