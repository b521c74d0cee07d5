/*
 * A coupon: an optional image URL and the coupon's link.
 */
package shopping.express.sales.ali.data

data class CouponObject(
    val couponImageUrl: String?,
    val couponUrl: String
)
