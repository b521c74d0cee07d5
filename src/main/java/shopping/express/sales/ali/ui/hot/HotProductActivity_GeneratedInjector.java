/*
 * Declares the single method that injects dependencies into a HotProductActivity.
 */
package shopping.express.sales.ali.ui.hot;

public interface HotProductActivity_GeneratedInjector {
  void injectHotProductActivity(HotProductActivity hotProductActivity);
}
