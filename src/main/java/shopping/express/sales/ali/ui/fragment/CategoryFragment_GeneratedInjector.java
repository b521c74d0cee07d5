/*
 * Declares the single method that injects dependencies into a CategoryFragment.
 */
package shopping.express.sales.ali.ui.fragment;

public interface CategoryFragment_GeneratedInjector {
  void injectCategoryFragment(CategoryFragment categoryFragment);
}
