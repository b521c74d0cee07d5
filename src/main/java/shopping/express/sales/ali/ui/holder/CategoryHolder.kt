/*
 * Fills a category tile with an icon and a title. One bind takes the raw values; the other takes a
 * CategoryItem whose title is a string resource. Each bind looks up the views again instead of
 * caching them.
 */
package shopping.express.sales.ali.ui.holder

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer
import models.CategoryItem
import shopping.express.sales.ali.R
import shopping.express.sales.ali.views.ImageReceiver

class CategoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LayoutContainer {
    override val containerView: View get() = itemView
    /**
     * This property is looked up once, when the holder is built, and uses the id from the other R
     * class.
     */
    var cardView: CardView = itemView.findViewById(cam.gadanie.hiromant.R.id.cardView)

    fun bind(string: String, imageRes: Int) {
        containerView.findViewById<ImageReceiver>(R.id.categoryImage).setImageResource(imageRes)
        containerView.findViewById<TextView>(R.id.categoryTitle).text = string
    }

    fun bind(category: CategoryItem) {
        containerView.findViewById<ImageReceiver>(R.id.categoryImage).setImageResource(category.iconRes)
        // The string resource is resolved through the title view's own context.
        containerView.findViewById<TextView>(R.id.categoryTitle).text =
            containerView.findViewById<TextView>(R.id.categoryTitle).context.getString(category.titleRes)
    }

}
