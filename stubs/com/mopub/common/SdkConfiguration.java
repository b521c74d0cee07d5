// Stand-in for the MoPub SDK's com.mopub.common.SdkConfiguration: the ad unit it is built with would
// identify the app to the ad service, which does not exist here.
package com.mopub.common;

public class SdkConfiguration {

    private SdkConfiguration() {
    }

    public static class Builder {
        public Builder(String adUnitId) {
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
