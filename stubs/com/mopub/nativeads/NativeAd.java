// Stand-in for the MoPub SDK's com.mopub.nativeads.NativeAd: a loaded native ad with the renderer that
// draws it. The stand-in SDK never loads one (every request answers no fill).
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class NativeAd {

    public interface MoPubNativeEventListener {
        /**
         * Never called in this stub; the real NativeAd reports an impression once the ad view has
         * been seen.
         */
        void onImpression(View view);

        void onClick(View view);
    }

    private final BaseNativeAd baseNativeAd;
    private final MoPubAdRenderer moPubAdRenderer;
    private MoPubNativeEventListener moPubNativeEventListener;
    private View renderedView;
    private boolean destroyed;

    NativeAd(BaseNativeAd baseNativeAd, MoPubAdRenderer moPubAdRenderer) {
        this.baseNativeAd = baseNativeAd;
        this.moPubAdRenderer = moPubAdRenderer;
        baseNativeAd.setNativeEventListener(() -> {
            if (!destroyed && moPubNativeEventListener != null) {
                moPubNativeEventListener.onClick(renderedView);
            }
        });
    }

    public void setMoPubNativeEventListener(MoPubNativeEventListener listener) {
        this.moPubNativeEventListener = listener;
    }

    public View createAdView(Context context, ViewGroup parent) {
        return moPubAdRenderer.createAdView(context, parent);
    }

    @SuppressWarnings("unchecked")
    public void renderAdView(View view) {
        renderedView = view;
        moPubAdRenderer.renderAdView(view, baseNativeAd);
    }

    public void destroy() {
        destroyed = true;
        moPubNativeEventListener = null;
    }
}
