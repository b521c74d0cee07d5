package shopping.express.sales.ali.ui.promotion

/**
 * Carries the data size before a fetch and the number of items it added.
 */
data class DidFetchLoading(
        val oldSize: Int,
        val addedCount: Int) : SerializedLoading()
