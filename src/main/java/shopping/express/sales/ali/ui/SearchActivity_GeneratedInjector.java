/*
 * Hilt_SearchActivity casts its component to this type to inject itself.
 */
package shopping.express.sales.ali.ui;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
