/*
 * Hilt_SettingsActivity casts its component to this type to inject itself.
 */
package shopping.express.sales.ali.ui;

public interface SettingsActivity_GeneratedInjector {
  void injectSettingsActivity(SettingsActivity settingsActivity);
}
