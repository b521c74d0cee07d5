package shopping.express.sales.ali.ui

import android.content.Context
import android.os.Looper
import android.view.View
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

    private fun layoutSetOf(activity: MoPubOfferActivity): LayoutSetMoPub {
        val field = MoPubOfferActivity::class.java.getDeclaredField("currentLayoutSet")
        field.isAccessible = true
        return field.get(activity) as LayoutSetMoPub
    }

    @Test
    fun fiveLaunchesShowTheFiveLayoutSetsInTurn() {
        val shown = (1..5).map {
            val controller = Robolectric.buildActivity(MoPubOfferActivity::class.java).create()
            val set = layoutSetOf(controller.get())
            controller.destroy()
            set.main to set.static
        }

        assertEquals(
            listOf(
                R.layout.activity_offer_design to R.layout.static_offer_second_layout,
                R.layout.activity_offer_third to R.layout.static_offer_third_layout,
                R.layout.activity_offer_second to R.layout.static_offer_fourth_layout,
                R.layout.activity_offer_second to R.layout.static_offer_fifth_layout,
                R.layout.activity_offer_second to R.layout.static_offer_first_layout
            ),
            shown
        )
        assertEquals(0, context.getSharedPreferences("offer_act", Context.MODE_PRIVATE).getInt("counter", -1))
    }

    @Test
    fun itShowsOneOfTheLoadingPhrases() {
        val activity = open()
        val phrases = listOf(
            R.string.Sale_Progress_One, R.string.Sale_Progress_Two, R.string.Sale_Progress_Three,
            R.string.Sale_Progress_Four, R.string.Sale_Progress_Five, R.string.Sale_Progress_Six
        ).map { context.getString(it) }
        assertTrue(activity.findViewById<TextView>(R.id.loadingLabel).text.toString() in phrases)
    }

    @Test
    fun cancelClosesTheScreen() {
        val activity = open()
        assertFalse(activity.isFinishing)
        activity.findViewById<View>(R.id.buttonCancel).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aTapOnTheMainAreaClosesTheScreen() {
        val activity = open()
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
