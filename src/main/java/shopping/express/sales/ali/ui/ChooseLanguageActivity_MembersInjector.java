/*
 * Sets ChooseLanguageActivity.localeController from its Provider during injectMembers.
 * injectLocaleController is the bare field write, public and static, so it works with any
 * LocaleController instance.
 */
package shopping.express.sales.ali.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import shopping.express.sales.ali.utilities.LocaleController;

/**
 * Sets the localeController field of ChooseLanguageActivity.
 */
public final class ChooseLanguageActivity_MembersInjector implements MembersInjector<ChooseLanguageActivity> {
  private final Provider<LocaleController> localeControllerProvider;

  public ChooseLanguageActivity_MembersInjector(Provider<LocaleController> localeControllerProvider) {
    this.localeControllerProvider = localeControllerProvider;
  }

  public static MembersInjector<ChooseLanguageActivity> create(Provider<LocaleController> localeControllerProvider) {
    return new ChooseLanguageActivity_MembersInjector(localeControllerProvider);
  }

  @Override
  public void injectMembers(ChooseLanguageActivity instance) {
    // The Provider is consulted on each call and nothing is cached, so repeated injection
    // reassigns the field with the Provider's current result.
    injectLocaleController(instance, localeControllerProvider.get());
  }

  public static void injectLocaleController(ChooseLanguageActivity instance, LocaleController localeController) {
    instance.localeController = localeController;
  }
}
