/*
 * Checks the paged gifts list on tab 2 against the server's gifts data. Pages are added as the
 * list is scrolled to its end, they stop after an empty page, and they stay in server order when
 * scrolls come fast. A failed first page must not leave the fragment stuck loading. Rows are
 * reached through TabsScreen.row, and the fragment's currentPageNumber and isLoading show where
 * paging stands.
 */
package shopping.express.sales.ali.ui.category

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopping.express.sales.ali.R
import shopping.express.sales.ali.TestServer
import shopping.express.sales.ali.ui.category.gift.GiftsFragment
import shopping.express.sales.ali.ui.category.TabsScreen.Companion.serverData
import shopping.express.sales.ali.stepUntil
import shopping.express.sales.ali.waitUntil

@RunWith(RobolectricTestRunner::class)
class GiftsTabTest {
    /**
     * Lazy, so only the test that uses this shared screen builds it; the other tests make their
     * own TabsScreen.
     */
    private val screen by lazy { TabsScreen(2) }

    @Test
    fun pagesUntilAnEmptyPageAndATapOpensTheGift() {
        val gifts = serverData("gifts") // 24 gifts, 10 a page: pages of 10, 10, 4, then an empty one
        val fragment = screen.fragment<GiftsFragment>()
        val list = screen.list(fragment)

        waitUntil { list.adapter!!.itemCount >= 10 }
        val first = screen.row(list, 0)
        // The price shows the sale price as a double followed by a dollar sign, so a sale price of
        // 12.5 reads "12.5$".
        assertEquals("${gifts[0].get("salePrice").asDouble}$", price(first))

        // Scrolling to the end loads the next pages, up to the fourth, which is empty.
        waitUntil { list.scrollBy(0, 100_000); list.adapter!!.itemCount == 24 }
        // Keeps scrolling until the page counter reaches 3 with no request in flight, by which
        // time the empty page has been asked for.
        waitUntil { list.scrollBy(0, 100_000); fragment.currentPageNumber() >= 3 && !fragment.isLoading() }

        // After the empty page, scrolling to the end asks for nothing more.
        list.scrollBy(0, -100)
        list.scrollBy(0, 100_000)
        assertFalse(fragment.isLoading())
        assertEquals(24, list.adapter!!.itemCount)

        // Row 23 is the last of the 24 gifts, on the third page.
        screen.row(list, 23).performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse(gifts[23].get("url").asString), started.data)
    }

    private fun price(row: View) = row.findViewById<TextView>(R.id.localPrice).text.toString()

    @Test
    fun aScrollWhileAPageWaitsForItsAdsKeepsThePagesInOrder() {
        val gifts = serverData("gifts")
        val screen = TabsScreen(0)
        // The pager is switched to the gifts tab after the screen is open, rather than the screen
        // opening on it.
        screen.activity.findViewById<ViewPager>(R.id.viewPager).currentItem = 2
        val fragment = screen.fragment<GiftsFragment>()
        val list = screen.list(fragment)
        // The user keeps scrolling, one main-thread step at a time; each page asked for gets time
        // to answer before the next step, so it would land before a page still waiting for its ads.
        var page = fragment.currentPageNumber()
        stepUntil {
            list.scrollBy(0, -100)
            list.scrollBy(0, 100_000)
            if (fragment.currentPageNumber() != page) Thread.sleep(300)
            page = fragment.currentPageNumber()
            page >= 3 && !fragment.isLoading()
        }
        // With 10 gifts a page, rows 10 and 20 open the second and third pages. Matching server
        // entries 10 and 20 shows that the pages were appended in request order.
        assertEquals("${gifts[10].get("salePrice").asDouble}$", price(screen.row(list, 10)))
        assertEquals("${gifts[20].get("salePrice").asDouble}$", price(screen.row(list, 20)))
    }

    @Test
    fun aFailedPageEndsTheLoading() {
        // Nothing listens at the server's URL: the first page fails.
        val screen = TabsScreen(2, TestServer.unreachableUrl())
        val fragment = screen.fragment<GiftsFragment>()
        // If the failure left the loading flag set, this wait would never be met.
        waitUntil { !fragment.isLoading() }
        assertEquals(0, screen.list(fragment).adapter!!.itemCount)
    }
}
