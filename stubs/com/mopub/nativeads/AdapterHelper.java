// Stand-in for the MoPub SDK's com.mopub.nativeads.AdapterHelper: builds the view of a loaded native ad.
package com.mopub.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class AdapterHelper {

    private final Context context;

    /**
     * start and interval are ignored in this stub.
     */
    public AdapterHelper(Context context, int start, int interval) {
        this.context = context;
    }

    public View getAdView(View convertView, ViewGroup parent, NativeAd nativeAd) {
        View view = convertView != null ? convertView : nativeAd.createAdView(context, parent);
        nativeAd.renderAdView(view);
        return view;
    }
}
