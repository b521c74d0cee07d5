// Stand-in for the MoPub SDK's com.mopub.nativeads.RequestParameters (no targeting is set by the callers).
package com.mopub.nativeads;

public class RequestParameters {

    private RequestParameters() {
    }

    public static final class Builder {
        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
