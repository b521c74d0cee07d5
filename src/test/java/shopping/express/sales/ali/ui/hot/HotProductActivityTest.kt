/*
 * Robolectric tests of the hot-products screen. Each test reads the products TestServer answers
 * for a category, opens the activity with that category or with none, and waits until the list
 * adapter holds that many rows. Titles are then compared row by row, and a tap on the first row
 * must start the details screen. An ad setup notification must count one session. Every controller
 * opened is kept so it can be torn down after the test.
 */
package shopping.express.sales.ali.ui.hot

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import shopping.express.sales.ali.R
import shopping.express.sales.ali.TestServer
import shopping.express.sales.ali.data.ProductCategories
import shopping.express.sales.ali.data.TransitionValue
import shopping.express.sales.ali.flight.NotificationCenter
import shopping.express.sales.ali.utilities.AdsSession
import shopping.express.sales.ali.ui.promotiondetails.PromotionDetailsActivity
import shopping.express.sales.ali.waitUntil
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class HotProductActivityTest {

    private val server = TestServer.start()

    /** (id, title) of the hot products the data server answers for the category, in its order. */
    private fun served(category: ProductCategories): List<Pair<Long, String>> {
        // The reply is a JSON object whose "data" array has one object per product. The pairs keep
        // that array's order, so pair i should match row i of the list.
        val text = URL(server.url() + "api/hot?category=" + category.value).readText()
        return JsonParser.parseString(text).asJsonObject.getAsJsonArray("data").map {
            val o = it.asJsonObject
            o.get("id").asLong to o.get("productTitle").asString
        }
    }

    private val opened = mutableListOf<ActivityController<HotProductActivity>>()

    @After
    fun closeScreens() {
        // Each screen is taken through pause, stop and destroy so that no activity from one test
        // stays resumed into the next.
        opened.forEach { it.pause().stop().destroy() }
    }

    private fun open(category: ProductCategories?): HotProductActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), HotProductActivity::class.java)
        if (category != null) intent.putExtra(HotProductActivity.ParameterCategory, category)
        val controller = Robolectric.buildActivity(HotProductActivity::class.java, intent).setup()
        opened.add(controller)
        return controller.get()
    }

    /**
     * Each position is scrolled to and the looper idled before its holder is read, since a
     * RecyclerView binds only rows it has laid out. An unbound row gives a null holder, and the !!
     * then throws.
     */
    private fun shownTitles(list: RecyclerView, count: Int): List<String> = (0 until count).map { i ->
        list.scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idle()
        list.findViewHolderForAdapterPosition(i)!!.itemView
            .findViewById<TextView>(R.id.productName).text.toString()
    }

    @Test
    fun showsTheHotProductsOfItsCategoryAndATapOpensDetails() {
        val expected = served(ProductCategories.PhonesAndTelecommunications)
        val activity = open(ProductCategories.PhonesAndTelecommunications)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { list.adapter?.itemCount == expected.size }

        assertEquals(expected.map { it.second }, shownTitles(list, expected.size))

        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idle()
        // Row 0 is scrolled back into view first, because reading the titles left the list at its
        // last row.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // The click must start PromotionDetailsActivity for a result with code 1024, passing the
        // first served product with isWasHot set.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PromotionDetailsActivity::class.java.name, started.intent.component!!.className)
        assertEquals(1024, started.requestCode)
        val value = started.intent.getSerializableExtra(":activity:transition:param") as TransitionValue
        assertEquals(expected[0].first, value.product.id)
        assertEquals(true, value.product.isWasHot)
    }

    @Test
    fun theAdSdkSetupWhileOpenCountsASession() {
        open(ProductCategories.PhonesAndTelecommunications)
        // The static count is read just before posting, so the check holds whatever earlier tests
        // left in it: one didMoPubConfigure must raise it by exactly one.
        val before = AdsSession.PROMOTION_DETAILS_SESSION_COUNT
        NotificationCenter.getInstance().postNotificationName(NotificationCenter.didMoPubConfigure)
        assertEquals(before + 1, AdsSession.PROMOTION_DETAILS_SESSION_COUNT)
    }

    @Test
    fun withoutACategoryItShowsAutomobiles() {
        val expected = served(ProductCategories.AutomobilesAndMotorcycles)
        // If both categories served the same products, a screen showing phones would pass too, so
        // they must differ.
        assertNotEquals(served(ProductCategories.PhonesAndTelecommunications), expected)
        val activity = open(null)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Twelve products: one native ad slot is asked for, the stand-in answers no fill.
        waitUntil { list.adapter?.itemCount == expected.size }

        assertEquals(expected.take(3).map { it.second }, shownTitles(list, 3))
    }
}
