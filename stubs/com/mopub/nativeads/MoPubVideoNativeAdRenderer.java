// Stand-in for the MoPub SDK's com.mopub.nativeads.MoPubVideoNativeAdRenderer: builds the ad's view from its
// binder's layout. Video ads do not
// exist in the stand-in SDK, so it supports no ad.
package com.mopub.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MoPubVideoNativeAdRenderer implements MoPubAdRenderer<BaseNativeAd> {

    private final MediaViewBinder viewBinder;

    public MoPubVideoNativeAdRenderer(MediaViewBinder viewBinder) {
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
