// Part of the MoPub stand-in: the common body of the renderers whose ad type does not exist here.
// Each builds the ad's view from its binder's layout and supports no ad.
package com.mopub.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

abstract class LayoutOnlyAdRenderer<T extends BaseNativeAd> implements MoPubAdRenderer<T> {

    private final int layoutId;

    LayoutOnlyAdRenderer(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public View createAdView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    /**
     * Empty: no ad data is bound, unlike the real renderers.
     */
    @Override
    public void renderAdView(View view, T ad) {
    }

    @Override
    public boolean supports(BaseNativeAd nativeAd) {
        return false;
    }
}
