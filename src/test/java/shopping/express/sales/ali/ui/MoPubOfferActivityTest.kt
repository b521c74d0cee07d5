/*
 * Tests the offer screen opened from a notification. Its card placement rotates on each launch in
 * a cycle of five, and it shows one of six loading phrases. A tap on the main area or back closes
 * it, and it closes itself when no ad fills.
 */
package shopping.express.sales.ali.ui

import android.content.Context
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import shopping.express.sales.ali.R

@RunWith(RobolectricTestRunner::class)
class MoPubOfferActivityTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Screens opened by open() are kept so they can be destroyed after the test; the launches in
     * eachLaunchShowsTheNextLookInTurn destroy their own.
     */
    private val opened = mutableListOf<ActivityController<MoPubOfferActivity>>()

    @After
    fun closeScreens() {
        opened.forEach { it.destroy() }
    }

    /** Opens the screen up to resumed, before the ad answers (queued on the main looper) arrive. */
    private fun open(): MoPubOfferActivity {
        val controller = Robolectric.buildActivity(MoPubOfferActivity::class.java).create().start().resume()
        opened.add(controller)
        return controller.get()
    }

    @Test
    fun eachLaunchShowsTheNextLookInTurn() {
        // Where the offer card sits: the looks of the first launch, the second, then three sharing one
        // main layout (their ad layouts differ, and no ad is shown here), then the first look again.
        val shown = (1..6).map {
            // Only create() runs, which already applies that launch's look. The looper is never
            // idled, so no ad answer arrives.
            val controller = Robolectric.buildActivity(MoPubOfferActivity::class.java).create()
            val card = controller.get().findViewById<View>(R.id.layoutPadding)
            // The card is read after destroy, when its layout params are still as create() set
            // them.
            controller.destroy()
            (card.layoutParams as FrameLayout.LayoutParams).gravity
        }

        // Six launches cover the full five-look cycle plus the return to the first, so the look
        // must advance once per creation.
        assertEquals(listOf(Gravity.BOTTOM, Gravity.TOP, Gravity.CENTER, Gravity.CENTER, Gravity.CENTER, Gravity.BOTTOM), shown)
    }

    @Test
    fun itShowsOneOfTheLoadingPhrases() {
        val activity = open()
        val phrases = listOf(
            R.string.Sale_Progress_One, R.string.Sale_Progress_Two, R.string.Sale_Progress_Three,
            R.string.Sale_Progress_Four, R.string.Sale_Progress_Five, R.string.Sale_Progress_Six
        ).map { context.getString(it) }
        // Any of the six phrases passes, since the test does not fix which one is chosen.
        assertTrue(activity.findViewById<TextView>(R.id.loadingLabel).text.toString() in phrases)
    }

    @Test
    fun aTapOnTheMainAreaClosesTheScreen() {
        val activity = open()
        assertFalse(activity.isFinishing)
        activity.findViewById<View>(R.id.mainAreaView).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backClosesTheScreen() {
        val activity = open()
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withNoAdToShowTheScreenClosesItself() {
        val activity = open()
        // The ad SDK is ready; the native request and then the banner answer no fill.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
