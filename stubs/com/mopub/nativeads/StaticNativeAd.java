// Stand-in for the MoPub SDK's com.mopub.nativeads.StaticNativeAd: base of the static (text and image) ads.
package com.mopub.nativeads;

import android.view.View;

public abstract class StaticNativeAd extends BaseNativeAd {

    /** Called when one of the ad's views is tapped; subclasses open the ad's target. */
    public void handleClick(View view) {
    }
}
