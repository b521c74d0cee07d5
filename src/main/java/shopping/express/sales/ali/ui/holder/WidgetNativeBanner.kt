/*
 * Wraps a native banner row view and adds no fields or binding.
 */
package shopping.express.sales.ali.ui.holder

import android.view.View

class WidgetNativeBanner(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView)
