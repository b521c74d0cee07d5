/*
 * Builds the ad view from the binder's layout and fills it from an AppLovin native ad, with Glide
 * loading the icon and main image. renderAdView expects a view holding the binder's ids, such as
 * one from createAdView, and every view it fills gets a click listener that hands clicks to the
 * ad.
 */
package com.mopub.nativeads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.PlayerView

class AppLovinNativeRenderer(val viewBinder: ViewBinder) : MoPubAdRenderer<AppLovinCustomNative> {

    override fun createAdView(context: Context, parent: ViewGroup?): View {
        val layoutInflater = LayoutInflater.from(context)
        // Passing false keeps the inflated view detached; the parent only supplies layout params.
        return layoutInflater.inflate(viewBinder.layoutId, parent, false)
    }

    override fun renderAdView(view: View, ad: AppLovinCustomNative) {
        // Views that forward clicks to the ad
        val clickableViews = ArrayList<View>()
        // Fill out the view with actual data
        val titleView: TextView? = view.findViewById(viewBinder.titleId)
        // The title, text and call-to-action views must exist, since a missing id throws on the
        // non-null assertion.
        titleView!!.text = ad.appLovinNativeAd?.title
        clickableViews.add(titleView)
        val textView: TextView? = view.findViewById(viewBinder.textId)
        textView!!.text = ad.appLovinNativeAd?.descriptionText
        clickableViews.add(textView)
        val callToActionView: TextView? = view.findViewById(viewBinder.callToActionId)
        callToActionView!!.text = ad.appLovinNativeAd?.ctaText
        clickableViews.add(callToActionView)
        val iconImageView: ImageView? = view.findViewById(viewBinder.iconImageId)
        // The icon is optional and is skipped when the layout has no such view.
        if (iconImageView != null) {

            Glide.with(view.context.applicationContext)
                    .load(ad.appLovinNativeAd!!.iconUrl)
                    .into(iconImageView)

            clickableViews.add(iconImageView)
        }

        val mainImageView: View? = view.findViewById(viewBinder.mainImageId)
        // The main image is filled and made clickable only when it is an ImageView.
        if (mainImageView is ImageView) {
            Glide.with(view.context.applicationContext)
                    .load(ad.appLovinNativeAd!!.imageUrl)
                    .into(mainImageView)

            clickableViews.add(mainImageView)
        } else if (mainImageView is PlayerView) {
            // Video views are neither filled nor made clickable
        }

        // Each listener passes the view that was clicked to handleClick.
        clickableViews.forEach {
            it.setOnClickListener { clickedView ->
                ad.handleClick(clickedView)
            }
        }

    }

    override fun supports(nativeAd: BaseNativeAd): Boolean {
        return nativeAd is AppLovinCustomNative
    }
}
