/*
 * build appends the product id to DEEP_LINK, wraps it in a Firebase short dynamic link under
 * DOMAIN_URI_PREFIX with social preview metadata, and reports the outcome through a Single.
 * shareTitle becomes the preview title, title the preview description and imageUrl the preview
 * image.
 */
package shopping.express.sales.ali.connection

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import io.reactivex.Single

/**
 * Builds the share link of a product: a dynamic link around the deep link
 * `https://share-link.example/product?id=<id>`, which the dynamic-links service hands to the app and
 * PromotionDetailsActivity's VIEW intent filter takes, opening the product's details again.
 */
class ShareLinkBuilder {

    /**
     * Single.create defers all work until subscription, and each subscription asks the service for
     * a new short link.
     */
    fun build(id: Long, shareTitle: String, title: String, imageUrl: String): Single<Uri> =
        Single.create { emitter ->
            val deepLink = Uri.parse(DEEP_LINK).buildUpon()
                .appendQueryParameter("id", id.toString())
                .build()
            // Example: id 42 yields DEEP_LINK with the query id=42 appended; the empty
            // AndroidParameters leave the Android options at their defaults.
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(deepLink)
                .setDomainUriPrefix(DOMAIN_URI_PREFIX)
                .setAndroidParameters(DynamicLink.AndroidParameters.Builder().build())
                .setSocialMetaTagParameters(
                    DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle(shareTitle)
                        .setDescription(title)
                        .setImageUrl(Uri.parse(imageUrl))
                        .build()
                )
                .buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)
                .addOnCompleteListener {
                    // A failed task and a successful task without a short link both end as an
                    // IllegalStateException. The completion listener runs on the main thread, so
                    // the result is emitted there.
                    val link = if (it.isSuccessful) it.getResult()?.shortLink else null
                    if (link != null) {
                        emitter.onSuccess(link)
                    } else {
                        emitter.onError(IllegalStateException("The share link could not be built"))
                    }
                }
        }

    companion object {
        /** The deep link PromotionDetailsActivity's VIEW intent filter takes. */
        const val DEEP_LINK = "https://share-link.example/product"
        const val DOMAIN_URI_PREFIX = "example.app.goo.gl"
    }
}
