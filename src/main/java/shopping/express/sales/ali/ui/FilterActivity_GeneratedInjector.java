/*
 * Lets the activity component inject the fields of a FilterActivity.
 */
package shopping.express.sales.ali.ui;

public interface FilterActivity_GeneratedInjector {
  void injectFilterActivity(FilterActivity filterActivity);
}
