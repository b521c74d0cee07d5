/*
 * Robolectric tests of the product details screen, opened either from the list with a
 * TransitionValue extra or by a VIEW link whose id is then loaded from TestServer. open() waits
 * until the list has an adapter, or only idles when no load is expected, and calls layOut before
 * views are read. Started activities are taken from the application's shadow. They are either
 * awaited with waitUntil or shown to be absent after a brief idle.
 */
package shopping.express.sales.ali.ui.promotiondetails

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopping.express.sales.ali.R
import shopping.express.sales.ali.TestServer
import shopping.express.sales.ali.data.AuroraProductObject
import shopping.express.sales.ali.data.TransitionValue
import shopping.express.sales.ali.layOut
import shopping.express.sales.ali.waitUntil

@RunWith(RobolectricTestRunner::class)
class PromotionDetailsActivityTest {

    private val server = TestServer.start()

    /**
     * Only the shop number varies between tests. The other values are what the header test expects
     * to see rendered: for example, 59.3 shows as "59.3 $", 57 as the title's "- 57%" ending, and
     * 5 above the piece suffix.
     */
    private fun product(shop: Int) = AuroraProductObject(
        1001, "Women's Black Floral summer dress", server.url() + "images/p1001.png",
        "https://market.example/item/1001.html", 59.3, 136.96, 57, 395, 3.9f, 5, shop, false
    )

    private fun fromList(product: AuroraProductObject) =
        Intent(RuntimeEnvironment.getApplication(), PromotionDetailsActivity::class.java)
            .putExtra(PromotionDetailsActivity.TRANSITION_PARAM, TransitionValue(product, product.imageUrl))

    /** Runs the main looper briefly, for checks that something does not happen. */
    private fun idleBriefly() = repeat(3) {
        // Three idles with 20 ms sleeps give work finished on other threads about 60 ms to reach
        // the main looper. A check that nothing happened proves only this much.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    private fun open(intent: Intent, loads: Boolean = true): PromotionDetailsActivity {
        val activity = Robolectric.buildActivity(PromotionDetailsActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // A link whose product never loads leaves the adapter null, so such tests pass loads =
        // false rather than wait.
        if (loads) waitUntil { list.adapter != null } else idleBriefly()
        layOut(list)
        return activity
    }

    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The next activity started, once it is. */
    private fun awaitStarted(): Intent {
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so the lambda keeps the one that
        // ended the wait instead of asking again.
        waitUntil { started = nextStarted(); started != null }
        return started!!
    }

    private fun text(activity: PromotionDetailsActivity, id: Int) =
        activity.findViewById<TextView>(id).text.toString()

    @Test
    fun detailsShowsProductHeader() {
        val activity = open(fromList(product(1)))
        assertEquals("Women's Black Floral summer dress", text(activity, R.id.productName))
        assertEquals("59.3 $", text(activity, R.id.salePriceView))
        assertEquals("136.96", text(activity, R.id.originalPriceView))
        assertEquals("395", text(activity, R.id.soldValueView))
        assertEquals("5\n" + activity.getString(R.string.Suffix_Piece), text(activity, R.id.pieceCount))
        assertTrue(activity.title.endsWith("- 57%"))

        // Bound again, as after a refresh, the buy button keeps one cart icon before its label.
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        list.adapter!!.notifyDataSetChanged()
        layOut(list)
        assertEquals("i " + activity.getString(R.string.Action_Buy_Now), text(activity, R.id.purchaseButton))
    }

    @Test
    fun shareOffersLinkThatOpensSameProduct() {
        val activity = open(fromList(product(1)))
        activity.findViewById<View>(R.id.shareButton).performClick()
        val chooser = awaitStarted()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is itself a link whose "link" parameter holds the deep link, and that
        // deep link's id must be the product's 1001.
        val deepLink = Uri.parse(Uri.parse(send.getStringExtra(Intent.EXTRA_TEXT)).getQueryParameter("link"))
        assertEquals("1001", deepLink.getQueryParameter("id"))

        // The deep link is resolved as a browsable VIEW intent to show that the manifest sends it
        // to this activity. Opening it must show the same title.
        val view = Intent(Intent.ACTION_VIEW, deepLink).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = activity.packageManager.resolveActivity(view, 0)!!.activityInfo.name
        assertEquals(PromotionDetailsActivity::class.java.name, target)
        assertEquals("Women's Black Floral summer dress", text(open(view), R.id.productName))
    }

    @Test
    fun openingFromLinkLoadsProductFromServer() {
        // Id 1002 is in no extra, so the title and price shown can only have come from the server.
        val link = Uri.parse("https://share-link.example/product?id=1002")
        val activity = open(Intent(Intent.ACTION_VIEW, link))
        assertEquals("Women's White Knitted cardigan", text(activity, R.id.productName))
        assertEquals("66.78 $", text(activity, R.id.salePriceView))
    }

    @Test
    fun buyOpensProductUrlForShopOne() {
        val activity = open(fromList(product(1)))
        activity.findViewById<View>(R.id.purchaseButton).performClick()
        val view = awaitStarted()
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://market.example/item/1001.html", view.dataString)
    }

    @Test
    fun buyOpensCompanionLinkForShopTwo() {
        val activity = open(fromList(product(2)))
        activity.findViewById<View>(R.id.purchaseButton).performClick()
        val view = awaitStarted()
        assertEquals(Intent.ACTION_VIEW, view.action)
        // Shop 2 opens a link under the server's go/ path that carries the product URL as its
        // target parameter.
        assertTrue(view.dataString!!.startsWith(server.url() + "go/"))
        assertEquals("https://market.example/item/1001.html", view.data!!.getQueryParameter("target"))
    }

    @Test
    fun buyOpensNothingForUnknownShop() {
        val activity = open(fromList(product(3)))
        activity.findViewById<View>(R.id.purchaseButton).performClick()
        // Shop 3 is neither of the tested shops. After a brief idle, no activity may have been
        // started.
        idleBriefly()
        assertNull(nextStarted())
    }

    @Test
    fun linkWithoutNumericIdShowsNoProduct() {
        // id=x is not a number. With no load, the adapter stays null and the loading indicator
        // stays visible.
        val activity = open(Intent(Intent.ACTION_VIEW, Uri.parse("https://share-link.example/product?id=x")), loads = false)
        assertNull(activity.findViewById<RecyclerView>(R.id.recyclerView).adapter)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.loadingIndicator).visibility)
    }
}
