package shopping.express.sales.ali.data

import android.net.Uri

/** A promotion product in the grid/list holders' own form. */
data class PromotionObject(
    val imageUrl: Uri,
    val productTitle: String?,
    val localPrice: String?,
    val salePrice: String,
    val originalPrice: String,
    val volume: Int,
    /** Already carries its percent sign, e.g. "30%". */
    val discount: String,
    val evaluateScore: Double
)
