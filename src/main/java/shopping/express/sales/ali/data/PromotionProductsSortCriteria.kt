/*
 * value is sent as the sort query parameter; selfName is the string resource shown for the
 * criterion.
 */
package shopping.express.sales.ali.data

import shopping.express.sales.ali.R

/**
 * Sort orders of a promotion list; `value` is the server's key. No criterion (null) is "best match".
 */
enum class PromotionProductsSortCriteria(val value: String, val selfName: Int) {
    PriceLowToHigh("price_asc", R.string.Sort_Price_Low_High),
    PriceHighToLow("price_desc", R.string.Sort_Price_High_Low),
    Discount("discount", R.string.Sort_Discount),
    Orders("orders", R.string.Sort_Orders),
    Rating("rating", R.string.Sort_Rating);

    /**
     * values() keeps declaration order, so reordering the constants reorders the spinner.
     */
    companion object {
        /** The criteria in spinner order (after "best match"). */
        val actual: List<PromotionProductsSortCriteria> = values().toList()
    }
}
