/*
 * Places a ready-made ad view inside a placeholder row. bind first empties this row, then detaches
 * the ad view from its previous group, because a view can have only one parent.
 */
package shopping.express.sales.ali.ui.category.coupons

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cam.gadanie.hiromant.R

class NativeHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    fun bind(ads: View) {
        (itemView as ViewGroup).removeAllViews()
        // This empties the whole previous group, so the row that showed the ad before is left
        // blank.
        if (ads.parent is ViewGroup) {
            (ads.parent as ViewGroup).removeAllViews()
        }

        // If the old parent is not a ViewGroup, it is left alone and this row stays empty.
        if (ads.parent == null) {
            itemView.addView(ads)
        }
    }

    companion object {
        fun create(context: Context): NativeHolder {
            // Inflating with a null root gives the view no layout params from a parent, which the
            // lint suppression allows.
            @SuppressLint("InflateParams")
            val view =
                LayoutInflater.from(context).inflate(R.layout.mopub_item_stub, null, false)

            return NativeHolder(view)
        }
    }

}
