/*
 * Keeps one MoPub interstitial and its waiting delegate as enum-singleton state shared by every
 * caller. startLoading replaces whatever was held, isReady and show act on the current
 * interstitial, and dismissal releases both before calling shouldTerminate. A failed load calls
 * nothing, so isReady stays false.
 */
package shopping.express.sales.ali.serve

import android.app.Activity
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubInterstitial

/**
 * Holds the interstitial of the offer screen: one load per startLoading, shown on demand; its
 * dismissal tells the delegate to close the screen.
 */
enum class OfferMoPubIntertitialManager {
    MANAGER;

    private var interstitial: MoPubInterstitial? = null
    private var delegate: OfferMoPubIntertitialManagerDelegate? = null

    /**
     * Drops the previous interstitial and starts loading a new one for this screen.
     */
    fun startLoading(activity: Activity, delegate: OfferMoPubIntertitialManagerDelegate) {
        // The previous ad and delegate are dropped here, so only the latest startLoading caller
        // can ever receive shouldTerminate.
        interstitial?.destroy()
        this.delegate = delegate

        val newInterstitial = MoPubInterstitial(activity, "YOUR_OFFER_INTERSTITIAL_AD_UNIT_ID")
        newInterstitial.interstitialAdListener = object : MoPubInterstitial.InterstitialAdListener {
            override fun onInterstitialLoaded(interstitial: MoPubInterstitial) {}

            override fun onInterstitialFailed(interstitial: MoPubInterstitial, errorCode: MoPubErrorCode) {}

            override fun onInterstitialShown(interstitial: MoPubInterstitial) {}

            override fun onInterstitialClicked(interstitial: MoPubInterstitial) {}

            override fun onInterstitialDismissed(interstitial: MoPubInterstitial) {
                // The delegate is captured before release because release clears the field.
                // Notifying afterwards leaves the manager empty, so the delegate may start a new
                // load.
                val waiting = this@OfferMoPubIntertitialManager.delegate
                release()
                waiting?.shouldTerminate()
            }
        }
        interstitial = newInterstitial
        newInterstitial.load()
    }

    fun isReady(): Boolean = interstitial?.isReady == true

    fun show() {
        interstitial?.show()
    }

    private fun release() {
        interstitial?.destroy()
        interstitial = null
        delegate = null
    }
}
