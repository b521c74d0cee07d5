/*
 * Robolectric test of the filter store, built through ShoppingModule's provider methods: a filter
 * is read with requestFilter, changed, saved with saveFilter and read back. Each save must post
 * didFilterChange, which the observer appends to changes. waitForChange polls that list while
 * idling the main looper so posted notifications can run.
 */
package shopping.express.sales.ali.utilities

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopping.express.sales.ali.data.FilterObject
import shopping.express.sales.ali.dependencies.ShoppingModule
import shopping.express.sales.ali.flight.NotificationCenter

@RunWith(RobolectricTestRunner::class)
class SettingsDatabaseTest {

    private val module = ShoppingModule()
    private val filterDatabase = module.providesFilterDatabase(RuntimeEnvironment.getApplication())
    private val settingsDatabase = module.providesSettingsDatabase(filterDatabase, module.providesFilterDao(filterDatabase))
    private val changes = mutableListOf<Int>()
    private val observer = NotificationCenter.NotificationCenterDelegate { id, _ -> changes.add(id) }

    @After
    fun tearDown() {
        // NotificationCenter is a single shared instance, so the observer is removed here.
        // Otherwise it would keep recording changes from later tests.
        NotificationCenter.getInstance().removeObserver(observer, NotificationCenter.didFilterChange)
        filterDatabase.close()
    }

    @Test
    fun aSavedFilterIsReadBackForItsCategoryOnly() {
        NotificationCenter.getInstance().addObserver(observer, NotificationCenter.didFilterChange)
        // A category that was never saved reads as FilterObject(7, false, 0.0, 10000.0).
        assertEquals(FilterObject(7, false, 0.0, 10000.0), settingsDatabase.requestFilter(7).blockingGet())

        val filter = settingsDatabase.requestFilter(7).blockingGet()
        filter.highQualityObject = true
        filter.originalPriceFrom = 25.5
        filter.originalPriceTo = 300.0
        settingsDatabase.saveFilter(filter)
        waitForChange()

        assertEquals(listOf(NotificationCenter.didFilterChange), changes)
        assertEquals(FilterObject(7, true, 25.5, 300.0), settingsDatabase.requestFilter(7).blockingGet())
        // Category 55555 was never saved, so the save for 7 must not reach it.
        assertEquals(FilterObject(55555), settingsDatabase.requestFilter(55555).blockingGet())

        filter.originalPriceTo = 80.0
        settingsDatabase.saveFilter(filter)
        waitForChange()
        assertEquals(80.0, settingsDatabase.requestFilter(7).blockingGet().originalPriceTo, 0.0)
    }

    /**
     * Waits up to 5 seconds for one more recorded change. On timeout it returns quietly, and the
     * next assertions fail instead.
     */
    private fun waitForChange() {
        val before = changes.size
        val end = System.currentTimeMillis() + 5_000
        while (changes.size == before && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
