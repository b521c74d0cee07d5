package shopping.express.sales.ali.data

import java.io.Serializable

/** Extra of the details screen: the product itself (named productId by its readers) and its image. */
data class TransitionValue(val productId: AuroraProductObject, val imageUrl: String) : Serializable
