/*
 * Declares the single method that injects dependencies into a HotProductsFragment.
 */
package shopping.express.sales.ali.ui.hot;

public interface HotProductsFragment_GeneratedInjector {
  void injectHotProductsFragment(HotProductsFragment hotProductsFragment);
}
