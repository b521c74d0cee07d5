package shopping.express.sales.ali.data

/**
 * The filter of one category (or of search): prices in dollars, 0..10000 as the range bar shows them.
 */
data class FilterObject(
    val category: Int,
    var highQualityObject: Boolean = false,
    var originalPriceFrom: Double = 0.0,
    var originalPriceTo: Double = 10000.0
)
