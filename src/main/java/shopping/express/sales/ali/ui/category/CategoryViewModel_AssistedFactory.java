/*
 * Holds providers for ProductService and ConfigManager and resolves them only inside create(), so
 * each view model gets what they yield at that moment.
 */
package shopping.express.sales.ali.ui.category;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import shopping.express.sales.ali.connection.ProductService;
import shopping.express.sales.ali.connection.ConfigManager;

/**
 * Builds CategoryViewModel. The SavedStateHandle is accepted but not passed on.
 */
public final class CategoryViewModel_AssistedFactory implements ViewModelAssistedFactory<CategoryViewModel> {
  private final Provider<ProductService> productService;

  private final Provider<ConfigManager> configManager;

  @Inject
  CategoryViewModel_AssistedFactory(Provider<ProductService> productService, Provider<ConfigManager> configManager) {

    this.productService = productService;
    this.configManager = configManager;
  }

  @Override
  public CategoryViewModel create(SavedStateHandle handle) {
    // One call per view model built; the providers' scope decides whether instances are shared
    // between view models.
    return new CategoryViewModel(productService.get(), configManager.get());
  }
}
