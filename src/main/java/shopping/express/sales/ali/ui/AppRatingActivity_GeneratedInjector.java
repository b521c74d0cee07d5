/*
 * Lets the activity component inject the fields of an AppRatingActivity.
 */
package shopping.express.sales.ali.ui;

public interface AppRatingActivity_GeneratedInjector {
  void injectAppRatingActivity(AppRatingActivity appRatingActivity);
}
