/*
 * Hilt_CategoryActivity casts its component to this type to inject itself.
 */
package shopping.express.sales.ali.ui.category;

public interface CategoryActivity_GeneratedInjector {
  void injectCategoryActivity(CategoryActivity categoryActivity);
}
