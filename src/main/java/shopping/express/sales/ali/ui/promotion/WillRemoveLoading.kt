/*
 * Event sent when the loading row goes, holding the list size then.
 */
package shopping.express.sales.ali.ui.promotion

data class WillRemoveLoading(val count: Int) : SerializedLoading()
