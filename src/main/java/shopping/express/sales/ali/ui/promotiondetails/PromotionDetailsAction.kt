/*
 * Two actions: share the product, or create an affiliate link.
 */
package shopping.express.sales.ali.ui.promotiondetails

sealed class PromotionDetailsAction {
    object Share : PromotionDetailsAction()
    object CreateAffiliate : PromotionDetailsAction()
}
