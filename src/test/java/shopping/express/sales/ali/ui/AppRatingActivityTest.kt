/*
 * Tests the app rating screen. Tapping a star lights it and the stars before it, and reveals the
 * send button. Sending five stars opens the store page and fewer open the feedback form; both
 * record the rating as sent and finish. Closing finishes without recording a rating or opening
 * anything.
 */
package shopping.express.sales.ali.ui

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shopping.express.sales.ali.R
import shopping.express.sales.ali.connection.ConfigManager

@RunWith(RobolectricTestRunner::class)
class AppRatingActivityTest {

    /**
     * A getter, so each use fetches the application of the running test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * Listed from one to five, so a rating of n taps stars[n - 1].
     */
    private val stars = intArrayOf(R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5)

    private fun starImages(activity: AppRatingActivity) =
        stars.map { shadowOf(activity.findViewById<ImageView>(it).drawable).createdFromResId }

    private fun rate(activity: AppRatingActivity, count: Int) {
        activity.findViewById<View>(stars[count - 1]).performClick()
    }

    @Test
    fun tappedStarLightsItselfAndTheStarsBeforeIt() {
        val activity = Robolectric.buildActivity(AppRatingActivity::class.java).setup().get()
        val send = activity.findViewById<View>(R.id.clickSend)
        assertTrue(send.visibility != View.VISIBLE)

        rate(activity, 3)
        val yellow = R.drawable.rating_bar_yellow
        val gray = R.drawable.rating_bar_gray
        assertEquals(listOf(yellow, yellow, yellow, gray, gray), starImages(activity))
        assertEquals(View.VISIBLE, send.visibility)

        // A lower tap after a higher one turns the later stars back to gray.
        rate(activity, 1)
        assertEquals(listOf(yellow, gray, gray, gray, gray), starImages(activity))
    }

    @Test
    fun sendWithFiveStarsOpensTheStorePageAndRecordsTheRating() {
        val activity = Robolectric.buildActivity(AppRatingActivity::class.java).setup().get()
        rate(activity, 5)
        activity.findViewById<View>(R.id.clickSend).performClick()

        // nextStartedActivity returns the first recorded start and removes it, so this is the
        // intent the send produced.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("market://details?id=" + app.packageName, opened.dataString)
        // The flag is read through a new ConfigManager rather than through the activity.
        assertTrue(ConfigManager(app).isRatingSent())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sendWithFewerStarsOpensTheFeedbackFormAndRecordsTheRating() {
        val activity = Robolectric.buildActivity(AppRatingActivity::class.java).setup().get()
        rate(activity, 4)
        activity.findViewById<View>(R.id.clickSend).performClick()

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://feedback.example/form", opened.dataString)
        assertTrue(ConfigManager(app).isRatingSent())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun closeLeavesWithoutRecordingARating() {
        val activity = Robolectric.buildActivity(AppRatingActivity::class.java).setup().get()
        rate(activity, 5)
        activity.findViewById<View>(R.id.buttonClose).performClick()

        assertTrue(activity.isFinishing)
        assertFalse(ConfigManager(app).isRatingSent())
        // No start was recorded, so nextStartedActivity returns null.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
