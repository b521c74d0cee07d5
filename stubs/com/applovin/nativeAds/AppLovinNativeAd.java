// Stand-in for the AppLovin SDK 9.x native ad, com.applovin.nativeAds.AppLovinNativeAd (AppLovin 9.x is
// not served): the texts and image addresses the renderer reads and the click target it opens.
package com.applovin.nativeAds;

import android.content.Context;

public interface AppLovinNativeAd {
    String getTitle();

    String getDescriptionText();

    String getCtaText();

    String getIconUrl();

    String getImageUrl();

    void launchClickTarget(Context context);
}
