/*
 * Entry screen of the app. onCreate asks CategoryViewModel whether onboarding is done and
 * otherwise starts OnboardingActivity and finishes. It then sets the toolbar, sends submitted
 * search text to SearchActivity and fills a four-page ViewPager from MainPagerAdapter. The menu
 * opens SettingsActivity, and back may go to AppRatingActivity first.
 */
package shopping.express.sales.ali.ui.category

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import shopping.express.sales.ali.R
import shopping.express.sales.ali.databinding.AppBarMainBinding
import shopping.express.sales.ali.databinding.ContentMainBinding
import shopping.express.sales.ali.ui.AppRatingActivity
import shopping.express.sales.ali.ui.SearchActivity
import shopping.express.sales.ali.ui.SettingsActivity
import shopping.express.sales.ali.ui.category.apps.AppsFragment
import shopping.express.sales.ali.ui.category.coupons.CouponsFragment
import shopping.express.sales.ali.ui.category.gift.GiftsFragment
import shopping.express.sales.ali.ui.fragment.CategoryFragment
import shopping.express.sales.ali.ui.onboarding.OnboardingActivity

/**
 * The main screen: toolbar with a search box and a settings entry, and tabs for categories,
 * coupons, gifts and apps. Until onboarding is passed it hands over to OnboardingActivity.
 */
@AndroidEntryPoint
class CategoryActivity : Hilt_CategoryActivity() {
    /**
     * Created on first access through getDefaultViewModelProviderFactory(), which the base class
     * points at the injected factories; it outlives configuration changes.
     */
    private val viewModel: CategoryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Has to come first, because the base class injects inside its onCreate.
        super.onCreate(savedInstanceState)
        if (!viewModel.isOnboardingPassed()) {
            startActivity(Intent(this, OnboardingActivity::class.java))
            // finish() plus return skips setContentView, so nothing is shown; the check runs again
            // on every create, rotation included.
            finish()
            return
        }

        val appBar = AppBarMainBinding.inflate(layoutInflater)
        setContentView(appBar.root)
        setSupportActionBar(appBar.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        appBar.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                val intent = Intent(this@CategoryActivity, SearchActivity::class.java)
                // query may be null and is passed on as it is; returning true marks the submit as
                // handled, so SearchView starts no search of its own.
                intent.putExtra(SearchActivity.ParameterQuery, query)
                startActivity(intent)
                return true
            }

            // false leaves text changes to SearchView's default handling.
            override fun onQueryTextChange(newText: String?): Boolean = false
        })

        // The content layout sits inside the app bar layout under contentMain, so it is bound from
        // that view.
        val content = ContentMainBinding.bind(appBar.root.findViewById(R.id.contentMain))
        content.viewPager.adapter = MainPagerAdapter(supportFragmentManager)
        content.tabLayout.setupWithViewPager(content.viewPager)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_settings) {
            startActivity(Intent(this, SettingsActivity::class.java))
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * While no rating was sent, back opens the rate-us dialog and leaves the main screen.
     */
    override fun onBackPressed() {
        if (!viewModel.isRatingSent()) {
            val intent = Intent(this, AppRatingActivity::class.java)
            intent.putExtra(AppRatingActivity.kValueQuitNeeded, true)
            startActivity(intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Only the visible page reaches RESUMED and the others stop at STARTED; getItem runs only when
     * the manager holds no fragment for that position yet.
     */
    private inner class MainPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment =
                when (position) {
                    // Positions 0 to 3 map one to one: any position above 2 gives AppsFragment,
                    // and getCount() of 4 keeps each tab distinct.
                    0 -> CategoryFragment()
                    1 -> CouponsFragment()
                    2 -> GiftsFragment()
                    else -> AppsFragment()
                }

        /**
         * Has to match the branches of getItem and getPageTitle.
         */
        override fun getCount(): Int = 4

        override fun getPageTitle(position: Int): CharSequence =
                getString(when (position) {
                    // Same order as getItem, so for example position 1 gives the coupons title
                    // over CouponsFragment.
                    0 -> R.string.Tab_Categories
                    1 -> R.string.Tab_Coupons
                    2 -> R.string.Tab_Gifts
                    else -> R.string.Tab_Apps
                })
    }
}
