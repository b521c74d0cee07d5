/*
 * Fills SettingsActivity's localeController: injectMembers() takes a fresh value from the provider
 * on every call and passes it to the static injectLocaleController().
 */
package shopping.express.sales.ali.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import shopping.express.sales.ali.utilities.LocaleController;

/**
 * Sets the localeController field of SettingsActivity.
 */
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<LocaleController> localeControllerProvider;

  public SettingsActivity_MembersInjector(Provider<LocaleController> localeControllerProvider) {
    this.localeControllerProvider = localeControllerProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<LocaleController> localeControllerProvider) {
    return new SettingsActivity_MembersInjector(localeControllerProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectLocaleController(instance, localeControllerProvider.get());
  }

  /**
   * Static, so a value can be set without a provider; the direct assignment needs a field that is
   * not private.
   */
  public static void injectLocaleController(SettingsActivity instance, LocaleController localeController) {
    instance.localeController = localeController;
  }
}
