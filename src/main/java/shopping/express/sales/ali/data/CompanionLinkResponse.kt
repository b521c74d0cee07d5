/*
 * Three nested classes mirror the JSON nesting, so Gson maps the answer by field names.
 */
package shopping.express.sales.ali.data

/** Answer of the affiliate-link endpoint: `result.promotionUrls[].promotionLink`. */
data class CompanionLinkResponse(val result: CompanionLinkResult)

data class CompanionLinkResult(val promotionUrls: List<PromotionUrl>)

data class PromotionUrl(val promotionLink: String)
