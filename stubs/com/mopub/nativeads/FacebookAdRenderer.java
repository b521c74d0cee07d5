// Stand-in for the MoPub Facebook adapter's com.mopub.nativeads.FacebookAdRenderer: builds the ad's view
// from its binder's layout. The Facebook ad type does not exist here (no adapter), so it supports no ad.
package com.mopub.nativeads;

public class FacebookAdRenderer extends LayoutOnlyAdRenderer<BaseNativeAd> {

    public static class FacebookViewBinder {
        final int layoutId;

        private FacebookViewBinder(int layoutId) {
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

            public Builder adIconViewId(int id) {
                return this;
            }

            public Builder mediaViewId(int id) {
                return this;
            }

            public Builder adChoicesRelativeLayoutId(int id) {
                return this;
            }

            public FacebookViewBinder build() {
                return new FacebookViewBinder(layoutId);
            }
        }
    }

    public FacebookAdRenderer(FacebookViewBinder viewBinder) {
        super(viewBinder.layoutId);
    }
}
