/*
 * Declares the single method that injects dependencies into a GiftsFragment.
 */
package shopping.express.sales.ali.ui.category.gift;

public interface GiftsFragment_GeneratedInjector {
  void injectGiftsFragment(GiftsFragment giftsFragment);
}
