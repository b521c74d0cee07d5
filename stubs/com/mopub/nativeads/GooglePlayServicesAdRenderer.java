// Stand-in for the MoPub AdMob adapter's com.mopub.nativeads.GooglePlayServicesAdRenderer: builds the ad's view from its
// binder's layout. The AdMob
// ad type does not exist here (no adapter), so it supports no ad.
package com.mopub.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class GooglePlayServicesAdRenderer implements MoPubAdRenderer<BaseNativeAd> {

    private final MediaViewBinder viewBinder;

    public GooglePlayServicesAdRenderer(MediaViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    @Override
    public View createAdView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(viewBinder.layoutId, parent, false);
    }

    @Override
    public void renderAdView(View view, BaseNativeAd ad) {
    }

    @Override
    public boolean supports(BaseNativeAd nativeAd) {
        return false;
    }
}
