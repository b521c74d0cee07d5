/*
 * Exercises CategoryActivity once onboarding is marked passed. A category card starts
 * PromotionActivity with its category, and the search box starts SearchActivity with the query.
 * The settings menu item starts SettingsActivity. Back either opens the rating screen or just
 * finishes, depending on the rating-sent flag stored through ConfigManager. Each test sets its
 * flags before building the activity.
 */
package shopping.express.sales.ali.ui.category

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.test.core.app.ApplicationProvider
import androidx.appcompat.widget.SearchView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shopping.express.sales.ali.R
import shopping.express.sales.ali.layOut
import shopping.express.sales.ali.connection.ConfigManager
import shopping.express.sales.ali.data.ProductCategories
import shopping.express.sales.ali.ui.AppRatingActivity
import shopping.express.sales.ali.ui.SearchActivity
import shopping.express.sales.ali.ui.SettingsActivity
import shopping.express.sales.ali.ui.promotion.PromotionActivity
import shopping.express.sales.ali.ui.widget.RecyclerListView

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    @Test
    fun categoryTapOpensPromotionActivityWithThatCategory() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Without this flag the screen hands over to onboarding and finishes, as
        // OnboardingFlowTest shows.
        ConfigManager(app).setOnboardingPassed(true)

        val main = Robolectric.buildActivity(CategoryActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = main.findViewById<RecyclerListView>(R.id.recyclerView)
        // A 4000 px height leaves room for the header and the first categories, so position 3 has
        // a bound view holder.
        layOut(list, height = 4000)

        // Row 0 is the header; row 3 is the third category.
        assertEquals(app.getString(R.string.Label_Choose_Category),
                (list.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())
        // Adapter positions are shifted by one for the header, so position 3 holds category index
        // 2.
        val category = ProductCategories.values()[2]
        val card = list.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<CardView>(R.id.cardView)
        assertEquals(app.getString(category.titleRes),
                card.findViewById<TextView>(R.id.categoryTitle).text.toString())
        card.performClick()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(PromotionActivity::class.java.name, started.component?.className)
        // The category travels as a Serializable extra, so it compares equal to the enum value.
        assertEquals(category, started.getSerializableExtra(PromotionActivity.ParameterCategory))
    }

    /**
     * Both flags are stored before the activity is built; ratingSent decides what back does in the
     * last two tests.
     */
    private fun openMainScreen(ratingSent: Boolean): CategoryActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ConfigManager(app).setOnboardingPassed(true)
        ConfigManager(app).setRatingSent(ratingSent)
        return Robolectric.buildActivity(CategoryActivity::class.java).setup().get()
    }

    @Test
    fun searchSubmitOpensSearchWithTheQuery() {
        val main = openMainScreen(ratingSent = true)
        // Passing true submits the query instead of only filling the box.
        main.findViewById<SearchView>(R.id.searchView)!!.setQuery("red shoes", true)

        val started = shadowOf(main).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, started.component?.className)
        assertEquals("red shoes", started.getStringExtra(SearchActivity.ParameterQuery))
    }

    @Test
    fun settingsItemOpensSettings() {
        val main = openMainScreen(ratingSent = true)
        // Goes through the activity's options-menu handling, as a tap on the toolbar item would.
        shadowOf(main).clickMenuItem(R.id.action_settings)

        assertEquals(SettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun backWithoutRatingOpensRateUsAndLeaves() {
        val main = openMainScreen(ratingSent = false)
        main.onBackPressed()

        val started = shadowOf(main).nextStartedActivity
        assertEquals(AppRatingActivity::class.java.name, started.component?.className)
        // The rating screen is started with kValueQuitNeeded set to true, and the main screen
        // finishes in the same step.
        assertTrue(started.getBooleanExtra(AppRatingActivity.kValueQuitNeeded, false))
        assertTrue(main.isFinishing)
    }

    @Test
    fun backAfterRatingSentJustLeaves() {
        val main = openMainScreen(ratingSent = true)
        main.onBackPressed()

        // With the rating already sent, back starts nothing at all.
        assertNull(shadowOf(main).nextStartedActivity)
        assertTrue(main.isFinishing)
    }
}
