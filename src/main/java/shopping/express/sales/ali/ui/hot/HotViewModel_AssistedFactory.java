/*
 * Builds HotViewModel instances for Hilt's ViewModel factory lookup: the injected constructor
 * keeps a ProductService provider, and each create call resolves the service and passes it to a
 * new view model.
 */
package shopping.express.sales.ali.ui.hot;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import shopping.express.sales.ali.connection.ProductService;

public final class HotViewModel_AssistedFactory implements ViewModelAssistedFactory<HotViewModel> {
  private final Provider<ProductService> productService;

  @Inject
  HotViewModel_AssistedFactory(Provider<ProductService> productService) {

    this.productService = productService;
  }

  @Override
  public HotViewModel create(SavedStateHandle handle) {

    // The SavedStateHandle goes unused; the provider is queried on every create rather than once
    // at construction.
    return new HotViewModel(productService.get());
  }
}
