/*
 * Opens the main screen at tab 1 and checks that the coupons list matches the data server's
 * coupons, and that a coupon's button opens its url.
 */
package shopping.express.sales.ali.ui.category

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopping.express.sales.ali.R
import shopping.express.sales.ali.ui.category.coupons.CouponsFragment
import shopping.express.sales.ali.ui.category.TabsScreen.Companion.serverData
import shopping.express.sales.ali.waitUntil

@RunWith(RobolectricTestRunner::class)
class CouponsTabTest {
    private val screen = TabsScreen(1)

    @Test
    fun showsTheServersCouponsAndGetCouponOpensItsUrl() {
        // Read from the same data file the server answers from, so the expected count and url come
        // from one source.
        val coupons = serverData("coupons")
        val list = screen.list(screen.fragment<CouponsFragment>())
        // The coupons load after the screen opens, so the test waits for the count instead of
        // reading it at once.
        waitUntil { list.adapter!!.itemCount == coupons.size }

        screen.row(list, 0).findViewById<android.view.View>(R.id.buttonGetCoupons).performClick()

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse(coupons[0].get("url").asString), started.data)
    }
}
