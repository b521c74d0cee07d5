/*
 * Tests the category promotion list against the local test server. It covers the first page of 20
 * products behind a header row, the next page on scrolling, and an empty list when the first
 * request fails. It also checks reloading in price order when the sort changes, and a price filter
 * chosen on the filter screen that narrows the list and is kept for the category. Server answers
 * arrive on other threads, so the tests mix single looper steps, layout passes and polling.
 */
package shopping.express.sales.ali.ui

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import shopping.express.sales.ali.R
import shopping.express.sales.ali.TestServer
import shopping.express.sales.ali.data.AuroraProductObject
import shopping.express.sales.ali.data.ProductCategories
import shopping.express.sales.ali.ui.promotion.PromotionActivity
import shopping.express.sales.ali.utilities.AndroidUtilities
import shopping.express.sales.ali.views.range.RangeBar
import shopping.express.sales.ali.layOut
import shopping.express.sales.ali.stepUntil
import shopping.express.sales.ali.waitUntil

@RunWith(RobolectricTestRunner::class)
class PromotionActivityTest {

    /**
     * JUnit makes a new instance for each test, so the server property is reset before every test,
     * undoing the unreachable URL that one test sets.
     */
    init {
        TestServer.start()
    }

    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() {
        // Reversed, so screens opened later, such as the filter screens, close before the list
        // that opened them.
        controllers.reversed().forEach { it.pause().stop().destroy() }
    }

    private fun layOutAndIdle(list: RecyclerView) {
        layOut(list)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun buildCategory(category: ProductCategories): ActivityController<PromotionActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), PromotionActivity::class.java)
            .putExtra(PromotionActivity.ParameterCategory, category)
        return Robolectric.buildActivity(PromotionActivity::class.java, intent).also { controllers.add(it) }
    }

    private fun openCategory(category: ProductCategories): PromotionActivity =
        buildCategory(category).setup().get()

    /**
     * Only product rows count; the header and any other rows in the data are skipped.
     */
    private fun products(activity: PromotionActivity) = activity.getData().filterIsInstance<AuroraProductObject>()

    private fun list(activity: PromotionActivity) = activity.findViewById<RecyclerView>(R.id.recyclerView)

    private fun header(activity: PromotionActivity): View {
        val list = list(activity)
        layOutAndIdle(list)
        // Adapter position 0 is the header row holding the sort spinner and filter button. It
        // needs a layout pass before it has a view holder.
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun categoryShowsFirstPageAndLoadsNextOnScroll() {
        val controller = buildCategory(ProductCategories.PhonesAndTelecommunications).create()
        val activity = controller.get()
        // The list's first layout comes after the first answer, while that page waits for its ads;
        // a page asked for then would answer first.
        stepUntil { activity.isLoading() }
        // Stepping one task at a time stops just as the answer ends the loading, before any other
        // queued task runs.
        stepUntil { !activity.isLoading() }
        val list = list(activity)
        layOut(list)
        Thread.sleep(300)
        controller.start().postCreate(null).resume().visible()
        waitUntil { products(activity).size == 20 }
        layOutAndIdle(list)
        assertEquals(21, list.adapter!!.itemCount)
        assertEquals(1009L, products(activity).first().id)

        // A scroll far past the end reaches the last row and asks for the next page. That page
        // adds 5 products, continuing the ids from 1029 to 1033.
        list.scrollBy(0, 20_000)
        waitUntil { products(activity).size == 25 }
        assertEquals((1009L..1033L).toList(), products(activity).map { it.id })
        assertTrue(activity.findViewById<View>(R.id.firstIndicator).visibility != View.VISIBLE)
    }

    @Test
    fun aFailedFirstPageEndsTheLoading() {
        // Nothing listens at the server's URL: the first page fails.
        System.setProperty("shopping.server.url", TestServer.unreachableUrl())
        val activity = buildCategory(ProductCategories.PhonesAndTelecommunications).create().get()
        // stepUntil catches the loading start. The failure comes from another thread, so
        // waitUntil, which also sleeps, waits for the loading to end.
        stepUntil { activity.isLoading() }
        waitUntil { !activity.isLoading() }
        assertEquals(0, products(activity).size)
    }

    @Test
    fun choosingSortReloadsListInThatOrder() {
        val activity = openCategory(ProductCategories.PhonesAndTelecommunications)
        waitUntil { products(activity).size == 20 }
        val spinner = header(activity).findViewById<AppCompatSpinner>(R.id.sortSpinner)
        assertEquals(activity.getString(R.string.Sort_Best_Match), spinner.selectedItem)

        // Index 1 is price low to high. The layout and idle that follow let the selection reach
        // its listener.
        spinner.setSelection(1)
        layOutAndIdle(list(activity))
        assertEquals(activity.getString(R.string.Sort_Price_Low_High), spinner.selectedItem)
        // Checking the first id as well as the count makes sure the reloaded page is checked, not
        // the old one.
        waitUntil { products(activity).size == 20 && products(activity).first().id == 1010L }
        val prices = products(activity).map { it.salePrice }
        assertEquals(prices.sorted(), prices)

        // Back to best match: the server's own order again.
        header(activity).findViewById<AppCompatSpinner>(R.id.sortSpinner).setSelection(0)
        layOutAndIdle(list(activity))
        waitUntil { products(activity).size == 20 && products(activity).first().id == 1009L }
    }

    @Test
    fun filterSavedForCategoryNarrowsItsList() {
        val activity = openCategory(ProductCategories.PhonesAndTelecommunications)
        waitUntil { products(activity).size == 20 }

        header(activity).findViewById<Button>(R.id.filterButton).performClick()
        val filterIntent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FilterActivity::class.java.name, filterIntent.component!!.className)
        // 3 is the value this category passes to the filter screen.
        assertEquals(3, filterIntent.getIntExtra(FilterActivity.CATEGORY_VALUE, -1))

        val filterController = Robolectric.buildActivity(FilterActivity::class.java, filterIntent).setup()
        controllers.add(filterController)
        val filter = filterController.get()
        val filterList = filter.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { filterList.adapter != null }
        layOutAndIdle(filterList)
        val rangeRow = filterList.findViewHolderForAdapterPosition(0)!!.itemView
        val indicator = rangeRow.findViewById<TextView>(R.id.valueIndicatorView)
        assertEquals("0 $ - 10000 $", indicator.text.toString())

        // Drag the right pin from the end of the bar to the second tick (50 $).
        val bar = rangeRow.findViewById<RangeBar>(R.id.rangeBar)
        val pinRadius = AndroidUtilities.dp(24).toFloat()
        val start = bar.width - bar.paddingRight - pinRadius
        val left = bar.paddingLeft + pinRadius
        // Pin centres travel from left to start, assuming the bar's pins are 24 dp in radius. One
        // two-hundredth of that track is the tick after zero, 10000 / 200 = 50 $. For a track from
        // 24 to 1056 px, the target is 24 + 1032 / 200 = 29.16 px.
        val target = left + (start - left) / 200f
        drag(bar, start, target)
        assertEquals("0 $ - 50 $", indicator.text.toString())

        filter.findViewById<Button>(R.id.applyButton).performClick()
        assertTrue(filter.isFinishing)

        // Applying the filter reloads the list with only the 10 products at or below 50 $.
        waitUntil { products(activity).size == 10 }
        assertTrue(products(activity).all { it.salePrice <= 50.0 })

        // The filter is kept for that category: the filter screen opens on the saved prices.
        val again = Robolectric.buildActivity(FilterActivity::class.java, filterIntent).setup()
        // The second filter screen gets the same intent, so it reads the range saved for the same
        // category.
        controllers.add(again)
        val againList = again.get().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { againList.adapter != null }
        layOutAndIdle(againList)
        assertEquals("0 $ - 50 $", againList.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<TextView>(R.id.valueIndicatorView).text.toString())
    }

    /**
     * Sends a down at fromX, a move to the midpoint and an up at toX, 10 ms apart at the view's
     * vertical centre and sharing one down time, as a finger drag would.
     */
    private fun drag(view: View, fromX: Float, toX: Float) {
        val y = view.height / 2f
        val time = SystemClock.uptimeMillis()
        listOf(
            MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, y, 0),
            MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0),
            MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, toX, y, 0)
        ).forEach { view.dispatchTouchEvent(it) }
    }
}
