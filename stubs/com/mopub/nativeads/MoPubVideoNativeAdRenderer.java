// Stand-in for the MoPub SDK's com.mopub.nativeads.MoPubVideoNativeAdRenderer: builds the ad's view from its
// binder's layout. Video ads do not exist in the stand-in SDK, so it supports no ad.
package com.mopub.nativeads;

public class MoPubVideoNativeAdRenderer extends LayoutOnlyAdRenderer<BaseNativeAd> {

    public MoPubVideoNativeAdRenderer(MediaViewBinder viewBinder) {
        super(viewBinder.layoutId);
    }
}
