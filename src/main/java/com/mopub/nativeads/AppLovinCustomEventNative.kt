package com.mopub.nativeads

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import com.applovin.nativeAds.AppLovinNativeAd
import com.applovin.nativeAds.AppLovinNativeAdLoadListener
import com.applovin.nativeAds.AppLovinNativeAdPrecacheListener
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.mopub.mobileads.AppLovinAdapterConfiguration

/**
 * Loads one AppLovin native ad. hasResponseSent stops later callbacks from reporting again once a
 * result has been sent from a precache callback.
 */
class AppLovinCustomEventNative : CustomEventNative() {

    private var sdk: AppLovinSdk? = null
    var hasResponseSent = false

    /**
     * Uses the SDK key from the manifest when present, otherwise the key from the adapter configuration.
     *
     * @param context used to obtain the SDK instance
     * @return Appropriate AppLovin SDK instance, or null if no key is available
     */
    private fun retrieveSdk(context: Context): AppLovinSdk? {
        // A manifest key takes priority. The adapter configuration key is used only when the
        // manifest has none, and with neither key no SDK is returned.
        return if (!androidManifestContainsValidSdkKey(context)) {
            if (!TextUtils.isEmpty(AppLovinAdapterConfiguration.getSdkKey())) {
                AppLovinSdk.getInstance(AppLovinAdapterConfiguration.getSdkKey(), AppLovinSdkSettings(), context)
            } else {
                null
            }
        } else {
            AppLovinSdk.getInstance(context)
        }

    }

    /**
     * Checks whether the application manifest declares a non-empty AppLovin SDK key.
     */
    private fun androidManifestContainsValidSdkKey(context: Context?): Boolean {
        try {
            // GET_META_DATA is needed for metaData to be filled. The context must be non-null, and
            // only NameNotFoundException is turned into false.
            val applicationInfo = context!!.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val applicationBundle = applicationInfo.metaData
            // A key that is present but empty counts as absent.
            return applicationBundle != null
                    && !TextUtils.isEmpty(applicationBundle.getString("applovin.sdk.key"))
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }

    }

    override fun loadNativeAd(context: Context,
                              customEventNativeListener: CustomEventNativeListener,
                              localExtras: MutableMap<String, Any>,
                              serverExtras: MutableMap<String, String>) {
        // Without an SDK key the load fails with a configuration error before any request is made.
        sdk = retrieveSdk(context)
        if (sdk == null) {
            // Ensure that the SDK was initialized properly if we don't have a key
            customEventNativeListener.onNativeAdFailed(NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR)
            return
        }

        // Request a new ad from AppLovin
        sdk!!.nativeAdService?.loadNextAd(object : AppLovinNativeAdLoadListener {
            override fun onNativeAdsLoaded(appLovinNativeAds: List<AppLovinNativeAd>?) {
                // hasResponseSent is set only in the precache callbacks, so this guard skips load
                // results that arrive after one was already delivered.
                if (hasResponseSent) {
                    // We already have responded to MoPub
                    return
                }

                // Only the first ad of the batch is used. A null or empty list fails as a server
                // error response.
                var appLovinNativeAd: AppLovinNativeAd? = appLovinNativeAds?.firstOrNull()

                if (appLovinNativeAd == null) {
                    // Empty ad fetch
                    customEventNativeListener.onNativeAdFailed(NativeErrorCode.SERVER_ERROR_RESPONSE_CODE)
                    return
                }

                // Success is reported only after image precaching finishes, not when the ad itself
                // loads.
                sdk?.nativeAdService?.precacheResources(appLovinNativeAd, object : AppLovinNativeAdPrecacheListener {
                    override fun onNativeAdImagesPrecached(ad: AppLovinNativeAd?) {
                        if (hasResponseSent) {
                            // We already have responded to MoPub
                            return
                        }
                        if (ad == null) {
                            // Precache failed
                            customEventNativeListener.onNativeAdFailed(NativeErrorCode.SERVER_ERROR_RESPONSE_CODE)
                            return
                        }
                        // Set before notifying MoPub so that any later callback for this request
                        // returns early.
                        hasResponseSent = true


                        customEventNativeListener.onNativeAdLoaded(AppLovinCustomNative(ad))

                    }

                    // Video precache results are ignored, so success depends only on the images.
                    override fun onNativeAdVideoPreceached(ad: AppLovinNativeAd) {
                        // We don't compute the loading time of video creatives
                    }

                    override fun onNativeAdImagePrecachingFailed(ad: AppLovinNativeAd, errorCode: Int) {
                        if (hasResponseSent) {
                            // We already have responded to MoPub
                            return
                        }
                        hasResponseSent = true
                        // Image precache failed
                        customEventNativeListener.onNativeAdFailed(NativeErrorCode.SERVER_ERROR_RESPONSE_CODE)
                    }

                    override fun onNativeAdVideoPrecachingFailed(ad: AppLovinNativeAd, errorCode: Int) {
                        // We won't override our custom event to communicate this
                    }
                })
            }

            override fun onNativeAdsFailedToLoad(errorCode: Int) {
                // Only 204 and -103 get specific MoPub errors. Any other code is reported as a
                // server error response.
                when (errorCode) {
                    204 -> customEventNativeListener.onNativeAdFailed(NativeErrorCode.NETWORK_NO_FILL)
                    -103 -> customEventNativeListener.onNativeAdFailed(NativeErrorCode.NETWORK_INVALID_STATE)
                    else -> customEventNativeListener.onNativeAdFailed(NativeErrorCode.SERVER_ERROR_RESPONSE_CODE)
                }
            }
        })
    }

    override fun onInvalidate() {
        super.onInvalidate()
    }
}
