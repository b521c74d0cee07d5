// Stand-in for the MoPub SDK's com.mopub.nativeads.NativeErrorCode: the codes this stand-in reports.
package com.mopub.nativeads;

public enum NativeErrorCode {
    /** The request was made but no ad came back (every request of this stand-in). */
    NETWORK_NO_FILL,
    /** The request was made before MoPub.initializeSdk completed. */
    UNSPECIFIED
}
