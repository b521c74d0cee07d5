/*
 * Event sent before a page loads, holding the list size there.
 */
package shopping.express.sales.ali.ui.promotion

data class WillAddLoading(val count: Int) : SerializedLoading()
