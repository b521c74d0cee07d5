package shopping.express.sales.ali.ui.promotion

import shopping.express.sales.ali.data.PromotionProductsSortCriteria

/**
 * Supplies the rows after the header; each element must be an AuroraProductObject or a NativeAd.
 */
interface PromotionAdapterDelegate {
    val data: List<Any?>
    val isGridMode: kotlin.Boolean
    val sortCriteria: PromotionProductsSortCriteria?
    val category: Int
}
