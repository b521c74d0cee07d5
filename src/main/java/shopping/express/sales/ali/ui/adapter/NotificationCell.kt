package shopping.express.sales.ali.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of a settings row built in code (a CheckBoxCell).
 */
class NotificationCell(itemView: View) : RecyclerView.ViewHolder(itemView)
