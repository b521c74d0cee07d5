// Stand-in for the MoPub SDK's com.mopub.nativeads.BaseNativeAd: the network-side ad a renderer fills
// a view from; a click it reports goes on to the NativeAd that wraps it.
package com.mopub.nativeads;

public abstract class BaseNativeAd {

    interface NativeEventListener {
        void onAdClicked();
    }

    private NativeEventListener nativeEventListener;

    void setNativeEventListener(NativeEventListener listener) {
        this.nativeEventListener = listener;
    }

    protected final void notifyAdClicked() {
        if (nativeEventListener != null) {
            nativeEventListener.onAdClicked();
        }
    }
}
