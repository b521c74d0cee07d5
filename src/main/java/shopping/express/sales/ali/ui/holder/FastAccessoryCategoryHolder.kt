/*
 * Fills a shortcut tile with an icon and a title in one of three ways. The plain bind sets only
 * text and image. bindGifts shows a fixed gifts icon and label, and a click only records an event.
 * The CategoryItem bind opens PromotionActivity with that category as an extra. Each bind looks up
 * the views again.
 */
package shopping.express.sales.ali.ui.holder

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import models.CategoryItem
import shopping.express.sales.ali.R
import shopping.express.sales.ali.flight.EventTracker
import shopping.express.sales.ali.ui.promotion.PromotionActivity

class FastAccessoryCategoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {
    override val containerView: View get() = itemView

    /**
     * No click listener is set here, so a recycled tile keeps any listener an earlier bind gave
     * it.
     */
    fun bind(string: String, imageRes: Int) {
        containerView.findViewById<ImageView>(R.id.fastCategoryImage).setImageResource(imageRes)
        containerView.findViewById<TextView>(R.id.fastCategoryTitle).text = string
    }

    fun bindGifts(context: AppCompatActivity) {
        containerView.findViewById<ImageView>(R.id.fastCategoryImage)
            .setImageResource(cam.gadanie.hiromant.R.drawable.ic_automobiles)
        containerView.findViewById<TextView>(R.id.fastCategoryTitle).text =
            context.getString(cam.gadanie.hiromant.R.string.Label_Christmas_Gifts)
        // A click only records the event and opens no screen.
        itemView.setOnClickListener {
            EventTracker.getInstance().track(EventTracker.GIFTS_CLICK)
        }
    }

    fun bind(context: AppCompatActivity, category: CategoryItem) {
        containerView.findViewById<ImageView>(R.id.fastCategoryImage).setImageResource(category.iconRes)
        containerView.findViewById<TextView>(R.id.fastCategoryTitle).text = context.getString(category.titleRes)
        itemView.setOnClickListener {
            // The listener holds on to the activity passed in and launches from it.
            val intent = Intent(context, PromotionActivity::class.java)
            // putExtra accepts this value only if CategoryItem is Parcelable or Serializable.
            intent.putExtra(PromotionActivity.ParameterCategory, category)
            context.startActivity(intent)
        }
    }
}
