// Stand-in for the MoPub SDK's com.mopub.mobileads.MoPubView (no ad service here): every banner
// load answers no fill through the listener on the main thread.
package com.mopub.mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.mopub.common.MoPub;

import java.util.Map;

public class MoPubView extends FrameLayout {

    /**
     * Only HEIGHT_250 exists here; the real enum also has other heights and MATCH_VIEW.
     */
    public enum MoPubAdSize {
        HEIGHT_250
    }

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }

    private BannerAdListener bannerAdListener;
    private boolean destroyed;

    public MoPubView(Context context) {
        super(context);
    }

    /** The ad unit, size and extras would shape a request; no request reaches an ad service here. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(MoPubAdSize adSize) {
    }

    public void setLocalExtras(Map<String, Object> localExtras) {
    }

    public BannerAdListener getBannerAdListener() {
        return bannerAdListener;
    }

    public void setBannerAdListener(BannerAdListener bannerAdListener) {
        this.bannerAdListener = bannerAdListener;
    }

    public void loadAd() {
        final MoPubErrorCode code = MoPub.isSdkInitialized() ? MoPubErrorCode.NO_FILL : MoPubErrorCode.UNSPECIFIED;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && bannerAdListener != null) {
                bannerAdListener.onBannerFailed(this, code);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        bannerAdListener = null;
        removeAllViews();
    }
}
