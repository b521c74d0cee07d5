/*
 * Builds PromotionViewModel instances for Hilt's ViewModel factory lookup: the injected
 * constructor keeps providers for translation, settings storage and products, and each create call
 * resolves all three and passes them to a new view model.
 */
package shopping.express.sales.ali.ui.promotion;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import shopping.express.sales.ali.connection.ProductService;
import shopping.express.sales.ali.connection.TranslationService;
import shopping.express.sales.ali.utilities.SettingsDatabase;

public final class PromotionViewModel_AssistedFactory implements ViewModelAssistedFactory<PromotionViewModel> {
  /**
   * The three providers are only resolved inside create, not when this factory is built.
   */
  private final Provider<TranslationService> translationService;

  private final Provider<SettingsDatabase> settingsDatabase;

  private final Provider<ProductService> productService;

  @Inject
  PromotionViewModel_AssistedFactory(Provider<TranslationService> translationService,
      Provider<SettingsDatabase> settingsDatabase, Provider<ProductService> productService) {

    this.translationService = translationService;
    this.settingsDatabase = settingsDatabase;
    this.productService = productService;
  }

  @Override
  public PromotionViewModel create(SavedStateHandle handle) {

    // The SavedStateHandle goes unused; the argument order translation, settings, product has to
    // match the PromotionViewModel constructor, and all three providers are queried on each call.
    return new PromotionViewModel(translationService.get(), settingsDatabase.get(), productService.get());
  }
}
