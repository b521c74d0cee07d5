// Stand-in for the MoPub SDK's com.mopub.mobileads.MoPubErrorCode: the codes this stand-in reports.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    /** The request was made but no ad came back (every request of this stand-in). */
    NO_FILL,
    /** The request was made before MoPub.initializeSdk completed. */
    UNSPECIFIED
}
