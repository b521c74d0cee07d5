/*
 * A SerializedLoading case carrying one integer id and nothing else.
 */
package shopping.express.sales.ali.ui.promotion

data class NotifyAdapterChanged(val id: Int): SerializedLoading()
