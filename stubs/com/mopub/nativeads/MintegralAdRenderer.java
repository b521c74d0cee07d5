// Stand-in for the MoPub Mintegral adapter's com.mopub.nativeads.MintegralAdRenderer: builds the ad's view
// from its binder's layout. The Mintegral ad type does not exist here (no adapter), so it supports no ad.
package com.mopub.nativeads;

public class MintegralAdRenderer extends LayoutOnlyAdRenderer<BaseNativeAd> {

    public static class MintegralViewBinder {
        final int layoutId;

        private MintegralViewBinder(int layoutId) {
            this.layoutId = layoutId;
        }

        /** Takes the ids of the ad's views; with no ad of this type to show, only the layout is kept. */
        public static class Builder {
            private final int layoutId;

            public Builder(int layoutId) {
                this.layoutId = layoutId;
            }

            public Builder titleId(int id) {
                return this;
            }

            public Builder textId(int id) {
                return this;
            }

            public Builder callToActionId(int id) {
                return this;
            }

            public Builder iconImageId(int id) {
                return this;
            }

            public Builder mainImageId(int id) {
                return this;
            }

            public Builder privacyInformationIconImageId(int id) {
                return this;
            }

            public Builder adChoicesId(int id) {
                return this;
            }

            public MintegralViewBinder build() {
                return new MintegralViewBinder(layoutId);
            }
        }
    }

    public MintegralAdRenderer(MintegralViewBinder viewBinder) {
        super(viewBinder.layoutId);
    }
}
