package shopping.express.sales.ali.data

/** The data server's envelope: `success` tells whether `data` holds the answer. */
data class ServerResponse<T>(
    val success: Boolean,
    val data: T
)
