package shopping.express.sales.ali.ui.promotion

/**
 * Carries the data size before and after a fetch completes.
 */
data class DidFetchLoading(
        val oldSize: Int,
        val newSize: Int) : SerializedLoading()
