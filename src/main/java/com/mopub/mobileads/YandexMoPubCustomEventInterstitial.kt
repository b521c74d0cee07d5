package com.mopub.mobileads

import android.app.Activity
import android.content.Context
import com.mopub.common.LifecycleListener
import com.mopub.nativeads.YandexServerParameters
import com.yandex.mobile.ads.AdRequest
import com.yandex.mobile.ads.AdRequestError
import com.yandex.mobile.ads.InterstitialAd
import com.yandex.mobile.ads.InterstitialEventListener
import java.util.UUID

/**
 * Interstitial adapter. As in the banner, mBlockID is a random UUID until load() sets the server
 * value, so getAdNetworkId() never returns null.
 */
class YandexMoPubCustomEventInterstitial : BaseAd() {

    /**
     * [mBlockID] represents the your ad space id
     */
    private var mBlockID: String = UUID.randomUUID().toString()
    private var mInterstitialAd: InterstitialAd? = null

    override fun load(context: Context, adData: AdData) {

        val serverExtras: Map<String, String> = adData.extras
        // A missing block ID fails the load with a configuration error, and no InterstitialAd is
        // created.
        if (YandexServerParameters.getBlockId(serverExtras) != null) {
            mBlockID = YandexServerParameters.getBlockId(serverExtras)!!
        } else {
            mLoadListener.onAdLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }
        this.mInterstitialAd = InterstitialAd(context)

        this.mInterstitialAd?.setBlockId(mBlockID)

        val adRequest = AdRequest.Builder().build()

        // The listener is attached before loadAd() so the loaded and failed callbacks reach MoPub.
        this.mInterstitialAd?.setInterstitialEventListener(YandexInterstitialListener())

        this.mInterstitialAd?.loadAd(adRequest)

    }

    override fun getLifecycleListener(): LifecycleListener? {
        return null
    }

    override fun show() {
        super.show()
        // The ad is shown only when it exists and reports isLoaded. A null or unloaded ad takes
        // the else branch.
        if (this.mInterstitialAd != null && this.mInterstitialAd!!.isLoaded) {
            if (this.mInterstitialAd != null) {
                this.mInterstitialAd?.show()
            }
        }else{
            mInteractionListener.onAdFailed(MoPubErrorCode.NO_FILL)
        }
    }

    override fun getAdNetworkId(): String? {
        return mBlockID
    }

    override fun checkAndInitializeSdk(launcherActivity: Activity, adData: AdData): Boolean {
        return false
    }

    /**
     * Destroys the Yandex ad only if one was created. A load stopped by a missing block ID leaves
     * nothing to destroy.
     */
    override fun onInvalidate() {
        if (this.mInterstitialAd != null) {
            this.mInterstitialAd?.destroy()
        }
    }

    /**
     * Maps Yandex interstitial events to MoPub. Shown maps to onAdShown, leaving the app and
     * opening both map to onAdClicked, dismissal maps to onAdDismissed, and close forwards nothing.
     */
    inner class YandexInterstitialListener : InterstitialEventListener.SimpleInterstitialEventListener() {

        override fun onInterstitialLoaded() {
            super.onInterstitialLoaded()
            mLoadListener.onAdLoaded()
        }

        /**
         * Called when the interstitial is shown.
         */
        override fun onInterstitialShown() {
            super.onInterstitialShown()
            mInteractionListener.onAdShown()
        }

        /**
         * Called when a click occurs in the web view that will launch the user out of the app.
         */
        override fun onAdLeftApplication() {
            super.onAdLeftApplication()
            mInteractionListener.onAdClicked()
        }

        /**
         * Called when ad is dismissed.
         */
        override fun onInterstitialDismissed() {
            super.onInterstitialDismissed()
            mInteractionListener.onAdDismissed()
        }

        /**
         * Called when an ad request failed.
         * @param error Error that was encountered.
         */
        override fun onInterstitialFailedToLoad(error: AdRequestError?) {
            // Every load error, including a null one, is reported as NO_FILL.
            super.onInterstitialFailedToLoad(error)
            mLoadListener.onAdLoadFailed(MoPubErrorCode.NO_FILL)
        }

        /**
         * Called when ad is dismissed.
         */
        override fun onAdClosed() {
            super.onAdClosed()
        }

        /**
         * Called when a user is about to go to a screen that opens an ad, such as a browser window.
         */
        override fun onAdOpened() {
            super.onAdOpened()
            mInteractionListener.onAdClicked()
        }

    }

}
