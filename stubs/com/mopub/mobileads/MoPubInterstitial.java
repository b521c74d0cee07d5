// Stand-in for the MoPub SDK's com.mopub.mobileads.MoPubInterstitial (no ad service here): every
// load answers no fill through the listener on the main thread, and isReady stays false.
package com.mopub.mobileads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mopub.common.MoPub;

public class MoPubInterstitial {

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    private InterstitialAdListener interstitialAdListener;
    private boolean destroyed;

    /**
     * The activity and ad unit are ignored in this stub.
     */
    public MoPubInterstitial(Activity activity, String adUnitId) {
    }

    public InterstitialAdListener getInterstitialAdListener() {
        return interstitialAdListener;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.interstitialAdListener = listener;
    }

    public void load() {
        final MoPubErrorCode code = MoPub.isSdkInitialized() ? MoPubErrorCode.NO_FILL : MoPubErrorCode.UNSPECIFIED;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && interstitialAdListener != null) {
                interstitialAdListener.onInterstitialFailed(this, code);
            }
        });
    }

    /** No ad is ever loaded, so nothing is shown. */
    public boolean isReady() {
        return false;
    }

    /**
     * Always false in this stub, where the real show displays a loaded interstitial and returns
     * whether it did.
     */
    public boolean show() {
        return false;
    }

    public void destroy() {
        destroyed = true;
        interstitialAdListener = null;
    }
}
