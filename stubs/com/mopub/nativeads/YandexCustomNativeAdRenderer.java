// Stand-in for com.mopub.nativeads.YandexCustomNativeAdRenderer, the Yandex native renderer of the
// mediation set-up (Yandex Mobile Ads is not served here): builds the ad's view from its binder's layout.
// The Yandex ad type does not exist here, so it supports no ad.
package com.mopub.nativeads;

public class YandexCustomNativeAdRenderer extends LayoutOnlyAdRenderer<BaseNativeAd> {

    public static class YandexCustomNativeViewBinder {
        final int layoutId;

        public YandexCustomNativeViewBinder(int layoutId) {
            this.layoutId = layoutId;
        }

        /** The view the ad goes into; with no Yandex ad to show, it is not needed. */
        public YandexCustomNativeViewBinder setTargetView(int targetViewId) {
            return this;
        }
    }

    public YandexCustomNativeAdRenderer(YandexCustomNativeViewBinder viewBinder) {
        super(viewBinder.layoutId);
    }
}
