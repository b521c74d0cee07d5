/*
 * Holds a ProductService provider and resolves it only inside create(), so each CouponsViewModel
 * gets the instance it yields then; the provider's scope decides sharing.
 */
package shopping.express.sales.ali.ui.category.coupons;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import shopping.express.sales.ali.connection.ProductService;

/**
 * Builds CouponsViewModel. The SavedStateHandle is accepted but not passed on.
 */
public final class CouponsViewModel_AssistedFactory implements ViewModelAssistedFactory<CouponsViewModel> {
  private final Provider<ProductService> productService;

  @Inject
  CouponsViewModel_AssistedFactory(Provider<ProductService> productService) {

    this.productService = productService;
  }

  @Override
  public CouponsViewModel create(SavedStateHandle handle) {
    return new CouponsViewModel(productService.get());
  }
}
