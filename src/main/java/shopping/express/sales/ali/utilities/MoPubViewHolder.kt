/*
 * RecyclerView holder for ad rows. newInstance() builds an empty full-width FrameLayout, and
 * bindAd() fills it with a view that the ad's own renderer creates.
 */
package shopping.express.sales.ali.utilities

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.mopub.nativeads.NativeAd

/**
 * A list row that shows one native ad, drawn by the ad's renderer.
 */
class MoPubViewHolder(private val container: FrameLayout) : RecyclerView.ViewHolder(container) {

    fun bindAd(context: Context, ad: NativeAd) {
        // A recycled row drops the ad it showed before.
        container.removeAllViews()
        // The ad builds and fills its view with the renderer registered for it; the view is only
        // added to the container afterwards.
        val adView = ad.createAdView(context, container)
        ad.renderAdView(adView)
        container.addView(adView)
    }

    companion object {
        /**
         * The parent is not used; the FrameLayout gets RecyclerView layout params matching the
         * parent's width with wrapped height.
         */
        fun newInstance(context: Context, parent: ViewGroup): MoPubViewHolder {
            val container = FrameLayout(context)
            container.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return MoPubViewHolder(container)
        }
    }
}
