// Stand-in for com.mopub.nativeads.YandexCustomNativeAdRenderer, the Yandex native renderer of the
// mediation set-up (Yandex Mobile Ads is not served here): builds the ad's view from its binder's layout.
// The Yandex ad type does not exist here, so it supports no ad.
package com.mopub.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class YandexCustomNativeAdRenderer implements MoPubAdRenderer<BaseNativeAd> {

    public static class YandexCustomNativeViewBinder {
        final int layoutId;
        int targetViewId;

        public YandexCustomNativeViewBinder(int layoutId) {
            this.layoutId = layoutId;
        }

        public YandexCustomNativeViewBinder setTargetView(int targetViewId) {
            this.targetViewId = targetViewId;
            return this;
        }
    }

    private final YandexCustomNativeViewBinder viewBinder;

    public YandexCustomNativeAdRenderer(YandexCustomNativeViewBinder viewBinder) {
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
