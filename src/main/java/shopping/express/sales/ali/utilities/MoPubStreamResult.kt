package shopping.express.sales.ali.utilities

import com.mopub.nativeads.NativeAd

/**
 * The outcome of one native ad request: the ad, or null when none was loaded.
 */
data class MoPubStreamResult(val nativeAd: NativeAd?)
