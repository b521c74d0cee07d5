package shopping.express.sales.ali.data

import java.io.Serializable

/**
 * One product of a promotion list or of the product-details answer. Serializable because it travels
 * to the details screen inside a TransitionValue extra.
 */
data class AuroraProductObject(
    val id: Long,
    val title: String,
    val imageUrl: String,
    val productUrl: String,
    val salePrice: Double,
    val originalPrice: Double,
    val discount: Int,
    val sold: Int,
    val evaluateScore: Float,
    val lotNum: Int,
    /** 1: the product URL is the purchase link; 2: the purchase link comes from AliBabaService. */
    val shop: Int,
    val isWasHot: Boolean
) : Serializable
