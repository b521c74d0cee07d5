// Stand-in for the MoPub SDK's com.mopub.nativeads.MoPubNative (no ad service here): every request
// answers no fill through the listener on the main thread.
package com.mopub.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mopub.common.MoPub;

public class MoPubNative {

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }

    private MoPubNativeNetworkListener listener;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        this.listener = listener;
    }

    /** No ad is ever loaded, so no renderer is ever asked to draw one. */
    public void registerAdRenderer(MoPubAdRenderer renderer) {
    }

    /**
     * requestParameters is ignored in this stub; the real one sends its targeting with the
     * request.
     */
    public void makeRequest(RequestParameters requestParameters) {
        final NativeErrorCode code = MoPub.isSdkInitialized() ? NativeErrorCode.NETWORK_NO_FILL : NativeErrorCode.UNSPECIFIED;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNativeFail(code);
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
