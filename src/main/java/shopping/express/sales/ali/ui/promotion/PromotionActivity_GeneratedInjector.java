/*
 * Declares the single method that injects dependencies into a PromotionActivity.
 */
package shopping.express.sales.ali.ui.promotion;

public interface PromotionActivity_GeneratedInjector {
  void injectPromotionActivity(PromotionActivity promotionActivity);
}
