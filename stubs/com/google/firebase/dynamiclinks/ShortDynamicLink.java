// Stand-in for Firebase Dynamic Links' com.google.firebase.dynamiclinks.ShortDynamicLink (Firebase is not
// served). No shortening service exists here: the link handed back is the long link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {

    Uri getShortLink();

    interface Suffix {
        /**
         * Firebase also defines UNGUESSABLE, which is absent here.
         */
        int SHORT = 2;
    }
}
