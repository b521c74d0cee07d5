/*
 * Drives SearchActivity end to end against the local test server started in init. Each test opens
 * the screen with a query intent, waits for the product list to settle, and then checks what the
 * list holds and which screen it started. Every controller a test builds goes into controllers, so
 * closeScreens can take them all down after the test, newest first. idleFor, titles and
 * nextStarted are the shared probes: the first lets background answers and main-thread work run,
 * the second reads the shown product titles, and the third pops the next started intent.
 */
package shopping.express.sales.ali.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import shopping.express.sales.ali.data.FilterObject
import shopping.express.sales.ali.dependencies.ShoppingModule
import shopping.express.sales.ali.layOut
import shopping.express.sales.ali.waitUntil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    init {
        TestServer.start()
    }

    /**
     * Every activity a test builds is registered here, since closeScreens only tears down what
     * this list holds.
     */
    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun closeScreens() {
        // Reversed so that screens started later, which sit on top of earlier ones, are paused,
        // stopped and destroyed first.
        controllers.reversed().forEach { it.pause().stop().destroy() }
    }

    /**
     * Runs real time and the main looper side by side. Each pass sleeps 10 ms so network threads
     * can answer, then advances the looper's clock by 20 ms. A 1000 ms call makes at most about
     * 100 passes, so the looper moves up to about 2 s.
     */
    private fun idleFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    private fun search(query: String): SearchActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)
            .putExtra(SearchActivity.ParameterQuery, query)
        // setup() carries the activity through create, start and resume, so it is live and loading
        // before the test looks at it.
        val controller = Robolectric.buildActivity(SearchActivity::class.java, intent).setup()
        controllers.add(controller)
        return controller.get()
    }

    /**
     * Only AuroraProductObject entries count, and any other items the activity holds are left out.
     * Order is kept as shown, which is why the tests compare sorted lists.
     */
    private fun titles(activity: SearchActivity) =
        activity.getData().filterIsInstance<AuroraProductObject>().map { it.title }

    /**
     * Each call takes one intent off the application's queue of started activities, and gives null
     * when the queue is empty.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * The six titles a search for "watch" is expected to find in the server's data; their order is
     * not checked.
     */
    private val watches = listOf(
        "Beige Smartwatch fitness tracker", "White Smartwatch fitness tracker", "Black Quartz wrist watch",
        "White Digital sports watch", "Red Mechanical skeleton watch", "Blue Ladies bracelet watch"
    )

    @Test
    fun searchShowsMatchesAndStaysAtTheirEnd() {
        val activity = search("watch")
        waitUntil { titles(activity).sorted() == watches.sorted() }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.labelNoResults).visibility)

        // Reaching the end of the matches ends the list; it is no "not found".
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        layOut(list)
        // 20 000 px is far past six rows, so the list is scrolled to its end.
        list.scrollBy(0, 20_000)
        idleFor(1_000)
        assertNull(nextStarted())
        assertFalse(activity.isFinishing)
        // Still six: reaching the end neither repeated nor lost a match.
        assertEquals(6, titles(activity).size)
    }

    @Test
    fun aFilterSavedForSearchNarrowsItsMatches() {
        val activity = search("watch")
        waitUntil { titles(activity).size == 6 }
        val module = ShoppingModule()
        val filters = module.providesFilterDatabase(RuntimeEnvironment.getApplication())
        // Builds the filter and settings databases by hand through ShoppingModule and saves a
        // price ceiling of 50.0 keyed by the activity's own category. The wait below passes only
        // if the open screen reacts to the saved filter without being rebuilt.
        module.providesSettingsDatabase(filters, module.providesFilterDao(filters))
            .saveFilter(FilterObject(activity.getCategory(), originalPriceTo = 50.0))
        // Only the watches of 50 $ or less are left.
        waitUntil { titles(activity).sorted() == watches.slice(listOf(0, 1, 3)).sorted() }
    }

    @Test
    fun searchWithoutMatchesOpensNotFoundWhoseSearchBoxSearchesAgain() {
        val activity = search("zzqxv")
        // A query with no matches makes the search screen finish itself; the screen it started is
        // read from the queue next.
        waitUntil { activity.isFinishing }
        val notFound = nextStarted()
        assertEquals(NotFoundCategoryActivity::class.java.name, notFound.component!!.className)

        val controller = Robolectric.buildActivity(NotFoundCategoryActivity::class.java, notFound).setup()
        controllers.add(controller)
        // Passing true submits the query, which is what makes the not-found screen start a new
        // search.
        controller.get().findViewById<SearchView>(R.id.searchView).setQuery("watch", true)
        val again = nextStarted()
        assertEquals(SearchActivity::class.java.name, again.component!!.className)
        assertEquals("watch", again.getStringExtra(SearchActivity.ParameterQuery))

        // The new search is built from the exact intent the not-found screen sent, so the query
        // arrives as a real hand-off would carry it.
        val results = Robolectric.buildActivity(SearchActivity::class.java, again).setup()
        controllers.add(results)
        waitUntil { titles(results.get()).sorted() == watches.sorted() }
        assertTrue(!results.get().isFinishing)
    }
}
