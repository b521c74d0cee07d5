/*
 * Callback that receives each PromotionDetailsAction passed to didSend.
 */
package shopping.express.sales.ali.ui.promotiondetails

public interface PromotionDetailsActionInterface {
    fun didSend(action: PromotionDetailsAction)
}
