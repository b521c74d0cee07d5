/*
 * Builds GiftsViewModel instances for Hilt's ViewModel factory lookup: the injected constructor
 * keeps a ProductService provider, and each create call resolves the service from it and passes it
 * to a new view model.
 */
package shopping.express.sales.ali.ui.category.gift;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import shopping.express.sales.ali.connection.ProductService;

public final class GiftsViewModel_AssistedFactory implements ViewModelAssistedFactory<GiftsViewModel> {
  private final Provider<ProductService> productService;

  @Inject
  GiftsViewModel_AssistedFactory(Provider<ProductService> productService) {

    this.productService = productService;
  }

  @Override
  public GiftsViewModel create(SavedStateHandle handle) {

    // The SavedStateHandle goes unused; get() runs on every create, so each view model receives
    // whatever instance the provider yields at that moment.
    return new GiftsViewModel(productService.get());
  }
}
