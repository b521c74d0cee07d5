/*
 * Implemented by the activity component; Hilt_PromotionDetailsActivity.inject() calls it to fill
 * the activity's fields.
 */
package shopping.express.sales.ali.ui.promotiondetails;

public interface PromotionDetailsActivity_GeneratedInjector {
  void injectPromotionDetailsActivity(PromotionDetailsActivity promotionDetailsActivity);
}
