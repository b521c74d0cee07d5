/*
 * Wraps one MoPub native ad request in an RxJava Single. Each subscription builds a new
 * MoPubNative, registers the static and AppLovin renderers with one shared row layout binding, and
 * fires the request. Both the load and the fail callbacks call onSuccess. The loader is destroyed
 * through the emitter's cancellable once the Single ends or is disposed.
 */
package shopping.express.sales.ali.utilities

import com.mopub.nativeads.AppLovinNativeRenderer
import com.mopub.nativeads.MoPubNative
import com.mopub.nativeads.MoPubStaticNativeAdRenderer
import com.mopub.nativeads.NativeAd
import com.mopub.nativeads.NativeErrorCode
import com.mopub.nativeads.RequestParameters
import com.mopub.nativeads.ViewBinder
import io.reactivex.Single
import shopping.express.sales.ali.GoodsApplication
import shopping.express.sales.ali.R

/**
 * One native ad request for a list row. The Single never fails: a request that gets no ad emits a
 * result with a null ad, so merged requests always complete.
 */
class MoPubNativeStreamerItem {

    /**
     * Single.create runs this block again for every subscriber, so subscribing twice sends two ad
     * requests.
     */
    fun load(): Single<MoPubStreamResult> = Single.create { emitter ->
        val moPubNative = MoPubNative(GoodsApplication.applicationContext, "YOUR_MOPUB_NATIVE_AD_UNIT_ID",
            object : MoPubNative.MoPubNativeNetworkListener {
                override fun onNativeLoad(nativeAd: NativeAd?) {
                    emitter.onSuccess(MoPubStreamResult(nativeAd))
                }

                // The error code is dropped; callers only see that no ad arrived.
                override fun onNativeFail(errorCode: NativeErrorCode?) {
                    emitter.onSuccess(MoPubStreamResult(null))
                }
            })
        // Row ads use the list's ad layout, drawn by MoPub's static renderer or the AppLovin one.
        val viewBinder = ViewBinder.Builder(R.layout.layout_top_ad)
            .callToActionId(R.id.callToActionView)
            .iconImageId(R.id.imageReceiver)
            .titleId(R.id.titleLabel)
            .textId(R.id.bodyLabel)
            .privacyInformationIconImageId(R.id.privacyInformationView)
            .build()
        moPubNative.registerAdRenderer(MoPubStaticNativeAdRenderer(viewBinder))
        moPubNative.registerAdRenderer(AppLovinNativeRenderer(viewBinder))
        // The loader is released once the request has answered or the subscriber has gone.
        emitter.setCancellable { moPubNative.destroy() }
        // Sent last, after the renderers and the cancellable are in place, so a quick answer finds
        // everything ready.
        moPubNative.makeRequest(RequestParameters.Builder().build())
    }
}
