package com.mopub.mobileads

import android.app.Activity
import android.content.Context
import android.view.View
import com.mopub.common.LifecycleListener
import com.mopub.nativeads.YandexServerParameters
import com.yandex.mobile.ads.AdEventListener
import com.yandex.mobile.ads.AdRequest
import com.yandex.mobile.ads.AdRequestError
import com.yandex.mobile.ads.AdView
import java.util.UUID

/**
 * Banner adapter that wraps one Yandex AdView per load. mBlockID starts as a random UUID until
 * load() replaces it with the server value, so getAdNetworkId() never returns null.
 */
class YandexMoPubCustomEventBanner : BaseAd() {

    /**
     * [mBlockID] represents the your ad space id
     */
    private var mBlockID: String = UUID.randomUUID().toString()
    private var mAdView: AdView? = null
    override fun load(context: Context, adData: AdData) {
        val serverExtras: Map<String, String> = adData.extras

        // A missing block ID fails the load with a configuration error before any AdView is
        // created.
        if (YandexServerParameters.getBlockId(serverExtras) != null) {
            mBlockID = YandexServerParameters.getBlockId(serverExtras)!!
        } else {
            mLoadListener.onAdLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }
        mAdView = AdView(context)

        mAdView?.setAdSize(YandexServerParameters.getBannerSize(serverExtras))
        mAdView?.setBlockId(mBlockID)
        // The listener is set before loadAd() so it is in place when the load result arrives.
        mAdView?.setAdEventListener(YandexBannerCallbackListener())

        val adRequest = AdRequest.Builder().build()
        mAdView?.loadAd(adRequest)

    }

    override fun onInvalidate() {
        mAdView?.destroy()
    }

    override fun getAdView(): View? {
        return mAdView
    }

    override fun getAdNetworkId(): String? {
        return mBlockID
    }

    override fun getLifecycleListener(): LifecycleListener? {
        return null
    }

    /**
     * No SDK initialization happens in this adapter.
     */
    override fun checkAndInitializeSdk(launcherActivity: Activity, adData: AdData): Boolean {
        return false
    }

    /**
     * Forwards Yandex banner events to MoPub. Both leaving the app and opening an ad report
     * onAdClicked, and closing forwards nothing.
     */
    inner class YandexBannerCallbackListener : AdEventListener.SimpleAdEventListener() {

        /**
         * Called when a click occurs in the web view that will launch the user out of the app.
         */
        override fun onAdLeftApplication() {
            super.onAdLeftApplication()
            mInteractionListener.onAdClicked()
        }

        /**
         * Every Yandex error, whatever its cause, is reported to MoPub as NO_FILL.
         */
        override fun onAdFailedToLoad(error: AdRequestError) {
            super.onAdFailedToLoad(error)
            mLoadListener.onAdLoadFailed(MoPubErrorCode.NO_FILL)
        }

        /**
         * Called when ad is dismissed.
         */
        override fun onAdClosed() {
            super.onAdClosed()
        }

        /**
         * Called when ad is loaded.
         */
        override fun onAdLoaded() {
            super.onAdLoaded()
            mLoadListener.onAdLoaded()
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
