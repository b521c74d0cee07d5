// Stand-in for the MoPub Mintegral adapter's com.mopub.nativeads.MintegralAdRenderer: builds the ad's view
// from its binder's layout. The Mintegral ad type does not exist here (no adapter), so it supports no ad.
package com.mopub.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class MintegralAdRenderer implements MoPubAdRenderer<BaseNativeAd> {

    public static class MintegralViewBinder {
        final int layoutId;
        final int titleId;
        final int textId;
        final int callToActionId;
        final int iconImageId;
        final int mainImageId;
        final int privacyInformationIconImageId;
        final int adChoicesId;

        private MintegralViewBinder(Builder builder) {
            this.layoutId = builder.layoutId;
            this.titleId = builder.titleId;
            this.textId = builder.textId;
            this.callToActionId = builder.callToActionId;
            this.iconImageId = builder.iconImageId;
            this.mainImageId = builder.mainImageId;
            this.privacyInformationIconImageId = builder.privacyInformationIconImageId;
            this.adChoicesId = builder.adChoicesId;
        }

        public static class Builder {
            private final int layoutId;
            private int titleId;
            private int textId;
            private int callToActionId;
            private int iconImageId;
            private int mainImageId;
            private int privacyInformationIconImageId;
            private int adChoicesId;

            public Builder(int layoutId) {
                this.layoutId = layoutId;
            }

            public Builder titleId(int titleId) {
                this.titleId = titleId;
                return this;
            }

            public Builder textId(int textId) {
                this.textId = textId;
                return this;
            }

            public Builder callToActionId(int callToActionId) {
                this.callToActionId = callToActionId;
                return this;
            }

            public Builder iconImageId(int iconImageId) {
                this.iconImageId = iconImageId;
                return this;
            }

            public Builder mainImageId(int mainImageId) {
                this.mainImageId = mainImageId;
                return this;
            }

            public Builder privacyInformationIconImageId(int privacyInformationIconImageId) {
                this.privacyInformationIconImageId = privacyInformationIconImageId;
                return this;
            }

            public Builder adChoicesId(int adChoicesId) {
                this.adChoicesId = adChoicesId;
                return this;
            }

            public MintegralViewBinder build() {
                return new MintegralViewBinder(this);
            }
        }
    }

    private final MintegralViewBinder viewBinder;

    public MintegralAdRenderer(MintegralViewBinder viewBinder) {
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
