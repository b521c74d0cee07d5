package shopping.express.sales.ali.data

/** One hot product of a category, as the hot-products endpoint answers it. */
data class HotProductObject(
    val id: Long,
    val productTitle: String,
    val imageUrl: String,
    val productUrl: String,
    val localPrice: String?,
    val salePrice: Double,
    val originalPrice: Double,
    val discount: Int,
    val volume: Int,
    val evaluateScore: Float,
    val lotNum: Int,
    val shop: Int
) {
    /** The details screen takes an AuroraProductObject; a hot product counts its popularity as hot. */
    fun toAuroraObject() = AuroraProductObject(
        id = id,
        title = productTitle,
        imageUrl = imageUrl,
        productUrl = productUrl,
        salePrice = salePrice,
        originalPrice = originalPrice,
        discount = discount,
        sold = volume,
        evaluateScore = evaluateScore,
        lotNum = lotNum,
        shop = shop,
        isWasHot = true
    )
}
