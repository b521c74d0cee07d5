/*
 * Lets the activity component inject the fields of a ChooseLanguageActivity.
 */
package shopping.express.sales.ali.ui;

public interface ChooseLanguageActivity_GeneratedInjector {
  void injectChooseLanguageActivity(ChooseLanguageActivity chooseLanguageActivity);
}
