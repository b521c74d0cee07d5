/*
 * Event telling observers how many rows a filter or query reset removed.
 */
package shopping.express.sales.ali.ui.promotion

data class ShouldRemoveDataLoading(val count: Int) : SerializedLoading()
