/*
 * Holds a header title view that is found once, when the holder is built, for the caller to fill.
 */
package shopping.express.sales.ali.ui.holder

import android.view.View
import android.widget.TextView
import kotlinx.android.extensions.LayoutContainer
import shopping.express.sales.ali.R

class DiscountHeaderCell(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView),
    LayoutContainer {
    override val containerView: View
        get() = itemView

    val headerView: TextView = containerView.findViewById(R.id.headerTitle)
}
