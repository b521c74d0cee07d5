// Stand-in for Firebase Dynamic Links' com.google.firebase.dynamiclinks.DynamicLink builders (Firebase is
// not served). No shortening service exists here: buildShortDynamicLink completes with the long link,
// built as the Dynamic Links service reads it: <domain prefix>/?link=<encoded link>&apn=..&ibi=..&st=..
package com.google.firebase.dynamiclinks;

import android.app.ActivityThread;
import android.app.Application;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLink {

    private DynamicLink() {
    }

    public static final class Builder {
        private Uri link;
        private String domainUriPrefix;
        private AndroidParameters androidParameters;
        private IosParameters iosParameters;
        private SocialMetaTagParameters socialMetaTagParameters;

        Builder() {
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters androidParameters) {
            this.androidParameters = androidParameters;
            return this;
        }

        public Builder setIosParameters(IosParameters iosParameters) {
            this.iosParameters = iosParameters;
            return this;
        }

        public Builder setSocialMetaTagParameters(SocialMetaTagParameters socialMetaTagParameters) {
            this.socialMetaTagParameters = socialMetaTagParameters;
            return this;
        }

        /**
         * The suffix option is ignored here, whereas Firebase uses it to choose a short or
         * unguessable path.
         */
        public Task<ShortDynamicLink> buildShortDynamicLink(int suffix) {
            final Uri longLink = buildLongLink();
            return Tasks.<ShortDynamicLink>forResult(() -> longLink);
        }

        private Uri buildLongLink() {
            // A bare domain ("example.page.link") is taken as an https prefix, as the service does.
            String prefix = domainUriPrefix.contains("://") ? domainUriPrefix : "https://" + domainUriPrefix;
            Uri.Builder query = new Uri.Builder().appendQueryParameter("link", link.toString());
            if (androidParameters != null && androidParameters.packageName != null) {
                query.appendQueryParameter("apn", androidParameters.packageName);
            }
            if (iosParameters != null) {
                query.appendQueryParameter("ibi", iosParameters.bundleId);
            }
            if (socialMetaTagParameters != null) {
                if (socialMetaTagParameters.title != null) {
                    query.appendQueryParameter("st", socialMetaTagParameters.title);
                }
                if (socialMetaTagParameters.description != null) {
                    query.appendQueryParameter("sd", socialMetaTagParameters.description);
                }
                if (socialMetaTagParameters.imageUrl != null) {
                    query.appendQueryParameter("si", socialMetaTagParameters.imageUrl.toString());
                }
            }
            return Uri.parse(prefix + "/?" + query.build().getEncodedQuery());
        }
    }

    public static final class AndroidParameters {
        final String packageName;

        private AndroidParameters(String packageName) {
            this.packageName = packageName;
        }

        public static final class Builder {
            private final String packageName;

            /** The app that opens the link is this app, as with the real no-argument builder. */
            public Builder() {
                // With no running application, the package stays null and no apn is added. The
                // Firebase builder throws instead, since it needs an initialized FirebaseApp.
                Application application = ActivityThread.currentApplication();
                this.packageName = application != null ? application.getPackageName() : null;
            }

            public AndroidParameters build() {
                return new AndroidParameters(packageName);
            }
        }
    }

    public static final class IosParameters {
        final String bundleId;

        private IosParameters(String bundleId) {
            this.bundleId = bundleId;
        }

        public static final class Builder {
            private final String bundleId;

            public Builder(String bundleId) {
                this.bundleId = bundleId;
            }

            /** The iOS app's OAuth client id; no link parameter carries it. */
            public Builder setClientId(String clientId) {
                return this;
            }

            public IosParameters build() {
                return new IosParameters(bundleId);
            }
        }
    }

    public static final class SocialMetaTagParameters {
        final String title;
        final String description;
        final Uri imageUrl;

        private SocialMetaTagParameters(String title, String description, Uri imageUrl) {
            this.title = title;
            this.description = description;
            this.imageUrl = imageUrl;
        }

        public static final class Builder {
            private String title;
            private String description;
            private Uri imageUrl;

            public Builder setTitle(String title) {
                this.title = title;
                return this;
            }

            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            public Builder setImageUrl(Uri imageUrl) {
                this.imageUrl = imageUrl;
                return this;
            }

            public SocialMetaTagParameters build() {
                return new SocialMetaTagParameters(title, description, imageUrl);
            }
        }
    }
}
