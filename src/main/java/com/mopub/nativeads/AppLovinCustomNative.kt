/*
 * handleClick opens the ad's click target only when an AppLovin ad was given, but it reports the
 * click to MoPub either way; the tapped view only supplies the context.
 */
package com.mopub.nativeads

import android.view.View
import com.applovin.nativeAds.AppLovinNativeAd

/**
 * A loaded AppLovin native ad handed to MoPub; AppLovinNativeRenderer draws it. A tap on one of its
 * views opens the ad's target and reports the click to MoPub.
 */
class AppLovinCustomNative(val appLovinNativeAd: AppLovinNativeAd?) : StaticNativeAd() {

    override fun handleClick(view: View) {
        appLovinNativeAd?.launchClickTarget(view.context)
        notifyAdClicked()
    }
}
