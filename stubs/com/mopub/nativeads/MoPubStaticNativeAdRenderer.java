// Stand-in for the MoPub SDK's com.mopub.nativeads.MoPubStaticNativeAdRenderer: builds the ad's view from its
// binder's layout. MoPub's own static ads are served by the MoPub ad service, which does not exist
// here, so it supports no ad (the project's AppLovin ads have their own AppLovinNativeRenderer).
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer extends LayoutOnlyAdRenderer<StaticNativeAd> {

    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
        super(viewBinder.layoutId);
    }
}
