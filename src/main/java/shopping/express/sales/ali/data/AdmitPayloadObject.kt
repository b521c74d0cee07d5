package shopping.express.sales.ali.data

/** One gift of the gifts tab. */
data class AdmitPayloadObject(
    val imageUrl: String,
    val productUrl: String,
    val salePrice: Double,
    val originalPrice: Double,
    val discount: Int
)
