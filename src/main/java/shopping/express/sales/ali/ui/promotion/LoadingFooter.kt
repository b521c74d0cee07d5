/*
 * Holder for the loading-indicator row that PromotionAdapter appends while loading.
 */
package shopping.express.sales.ali.ui.promotion

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class LoadingFooter(val itemView: View) : RecyclerView.ViewHolder(itemView)
