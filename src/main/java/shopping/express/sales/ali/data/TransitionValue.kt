package shopping.express.sales.ali.data

import java.io.Serializable

/** Extra of the details screen: the product itself and its image. */
data class TransitionValue(val product: AuroraProductObject, val imageUrl: String) : Serializable
