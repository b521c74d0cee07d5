/*
 * Supplies PromotionViewModel_AssistedFactory objects to Dagger: it holds the translation,
 * settings and product providers and passes the same three to every assisted factory it builds,
 * without resolving any of them itself.
 */
package shopping.express.sales.ali.ui.promotion;

import dagger.internal.Factory;

import javax.inject.Provider;

import shopping.express.sales.ali.connection.ProductService;
import shopping.express.sales.ali.connection.TranslationService;
import shopping.express.sales.ali.utilities.SettingsDatabase;

public final class PromotionViewModel_AssistedFactory_Factory implements Factory<PromotionViewModel_AssistedFactory> {
  /**
   * All three provider fields are set once in the constructor and never reassigned.
   */
  private final Provider<TranslationService> translationServiceProvider;

  private final Provider<SettingsDatabase> settingsDatabaseProvider;

  private final Provider<ProductService> productServiceProvider;

  public PromotionViewModel_AssistedFactory_Factory(
      Provider<TranslationService> translationServiceProvider,
      Provider<SettingsDatabase> settingsDatabaseProvider,
      Provider<ProductService> productServiceProvider) {
    this.translationServiceProvider = translationServiceProvider;
    this.settingsDatabaseProvider = settingsDatabaseProvider;
    this.productServiceProvider = productServiceProvider;
  }

  @Override
  public PromotionViewModel_AssistedFactory get() {
    // Nothing is cached, so each get returns a new assisted factory; the providers go in the order
    // translation, settings, product, which newInstance and the assisted factory constructor both
    // expect.
    return newInstance(translationServiceProvider, settingsDatabaseProvider, productServiceProvider);
  }

  public static PromotionViewModel_AssistedFactory_Factory create(
      Provider<TranslationService> translationServiceProvider,
      Provider<SettingsDatabase> settingsDatabaseProvider,
      Provider<ProductService> productServiceProvider) {
    // Takes the same three providers in the same order as the constructor.
    return new PromotionViewModel_AssistedFactory_Factory(translationServiceProvider, settingsDatabaseProvider, productServiceProvider);
  }

  /**
   * Static path that builds the assisted factory directly from three providers, without first
   * creating this Factory.
   */
  public static PromotionViewModel_AssistedFactory newInstance(
      Provider<TranslationService> translationService, Provider<SettingsDatabase> settingsDatabase,
      Provider<ProductService> productService) {
    return new PromotionViewModel_AssistedFactory(translationService, settingsDatabase, productService);
  }
}
