// Stand-in for the MoPub AdMob adapter's com.mopub.nativeads.GooglePlayServicesAdRenderer: builds the ad's view
// from its binder's layout. The AdMob ad type does not exist here (no adapter), so it supports no ad.
package com.mopub.nativeads;

public class GooglePlayServicesAdRenderer extends LayoutOnlyAdRenderer<BaseNativeAd> {

    public GooglePlayServicesAdRenderer(MediaViewBinder viewBinder) {
        super(viewBinder.layoutId);
    }
}
