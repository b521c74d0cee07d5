/*
 * Hosts HotProductsFragment for the category passed in the intent and registers with
 * NotificationCenter for didMoPubConfigure. When that notification arrives, and the ads SDK is
 * initialized, every fifth session loads an interstitial. Back and Up then show that ad instead of
 * leaving, and the ad's dismissal finishes the activity. onDestroy removes the observer and
 * destroys the ad, matching the setup done in onCreate.
 */
package shopping.express.sales.ali.ui.hot

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import com.mopub.common.MoPub
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubInterstitial
import dagger.hilt.android.AndroidEntryPoint
import shopping.express.sales.ali.R
import shopping.express.sales.ali.data.ProductCategories
import shopping.express.sales.ali.flight.NotificationCenter
import shopping.express.sales.ali.utilities.AdsSession

@AndroidEntryPoint
class HotProductActivity : Hilt_HotProductActivity(), NotificationCenter.NotificationCenterDelegate {

    /**
     * This stays null unless configureAdsStream ran on a session whose count was a multiple of 5,
     * in which case it is non-null even before the ad has loaded.
     */
    private var backwardInterstitial: MoPubInterstitial? = null
    private lateinit var category: ProductCategories

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_hot_products)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing extra, or one that is not a ProductCategories, falls back to
        // AutomobilesAndMotorcycles.
        val categoryEnum = intent?.getSerializableExtra(ParameterCategory) as? ProductCategories
        category = categoryEnum ?: ProductCategories.AutomobilesAndMotorcycles

        // After recreation the FragmentManager restores the tagged fragment itself, so this check
        // stops a second copy from being added.
        if (supportFragmentManager.findFragmentByTag("hot_products_fragment") == null) {
            val hotProductsFragment = HotProductsFragment.newInstance(category)
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.frameLayout, hotProductsFragment,
                    "hot_products_fragment"
                ).commit()
        }

        NotificationCenter.getInstance().addObserver(this, NotificationCenter.didMoPubConfigure)
    }

    private fun configureAdsStream() {
        // Returning here also skips the counter increment, so visits made before the SDK is ready
        // do not count as sessions.
        if (!MoPub.isSdkInitialized()) {
            return
        }

        // Interstitial is prepared on every fifth session only
        if (AdsSession.PROMOTION_DETAILS_SESSION_COUNT % 5 == 0) {
            backwardInterstitial = MoPubInterstitial(this, "YOUR_MOPUB_AD_UNIT_ID")
            backwardInterstitial!!.interstitialAdListener = object : MoPubInterstitial.InterstitialAdListener {
                override fun onInterstitialLoaded(interstitial: MoPubInterstitial) {}

                override fun onInterstitialFailed(
                    interstitial: MoPubInterstitial,
                    errorCode: MoPubErrorCode
                ) {
                }

                override fun onInterstitialShown(interstitial: MoPubInterstitial) {}

                override fun onInterstitialClicked(interstitial: MoPubInterstitial) {}

                // Showing the ad replaced the back navigation, so closing it finishes the screen.
                override fun onInterstitialDismissed(interstitial: MoPubInterstitial) {
                    finish()
                }
            }

            backwardInterstitial!!.load()
        }

        // The check runs before the increment, so counts 0, 5, 10 and so on prepare an ad, while 1
        // through 4 do not.
        AdsSession.PROMOTION_DETAILS_SESSION_COUNT =
            AdsSession.PROMOTION_DETAILS_SESSION_COUNT + 1
    }

    override fun didReceivedNotification(id: Int, vararg args: Any) {
        if (id == NotificationCenter.didMoPubConfigure) {
            configureAdsStream()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The ad is shown only once it has finished loading. Otherwise Up finishes with
                // the transition. super is called in both cases.
                if (backwardInterstitial != null && backwardInterstitial!!.isReady) {
                    backwardInterstitial!!.show()
                } else {
                    ActivityCompat.finishAfterTransition(this)
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Back behaves like Up. A ready ad is shown first, and the activity finishes when the ad
        // is dismissed.
        if (backwardInterstitial != null && backwardInterstitial!!.isReady) {
            backwardInterstitial!!.show()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        NotificationCenter.getInstance().removeObserver(this, NotificationCenter.didMoPubConfigure)
        if (backwardInterstitial != null) {
            backwardInterstitial!!.destroy()
        }

        super.onDestroy()
    }

    companion object {
        /**
         * Key for the ProductCategories serializable extra read in onCreate.
         */
        const val ParameterCategory: String = ":app:activity:category"
    }
}
