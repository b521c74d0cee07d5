/*
 * Holds the child views of one app list row so an adapter can fill them without looking them up
 * again. All six lookups run once, in the constructor. If an ID is missing from the inflated
 * layout, that property holds null and fails only when it is used.
 */
package shopping.express.sales.ali.ui.holder

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cam.gadanie.hiromant.R

import shopping.express.sales.ali.views.ImageReceiver

class AppListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val imageReceiver = itemView.findViewById<ImageReceiver>(R.id.imageReceiver)
    val applicationName = itemView.findViewById<TextView>(shopping.express.sales.ali.R.id.applicationName)
    val descriptionLabel = itemView.findViewById<TextView>(shopping.express.sales.ali.R.id.descriptionLabel)
    val buttonInstall = itemView.findViewById<Button>(shopping.express.sales.ali.R.id.buttonInstall)
    val triangleView = itemView.findViewById<FrameLayout>(R.id.triangleView)
    val discountValueView = itemView.findViewById<TextView>(R.id.discountValueView)
}
