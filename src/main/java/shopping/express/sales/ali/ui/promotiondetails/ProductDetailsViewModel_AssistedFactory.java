/*
 * Builds ProductDetailsViewModel for Hilt's view-model factory from three injected Providers.
 * Nothing is fetched when the factory is constructed. Each create() calls get() on all three
 * Providers at that moment, so whether two view models share a service depends on how that service
 * is bound.
 */
package shopping.express.sales.ali.ui.promotiondetails;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import shopping.express.sales.ali.connection.ProductService;
import shopping.express.sales.ali.connection.AliBabaService;
import shopping.express.sales.ali.connection.ShareLinkBuilder;

/**
 * Builds ProductDetailsViewModel. The SavedStateHandle is accepted but not passed on.
 */
public final class ProductDetailsViewModel_AssistedFactory implements ViewModelAssistedFactory<ProductDetailsViewModel> {
  /**
   * Kept as a Provider rather than a value, so the service is only obtained when a view model is
   * created.
   */
  private final Provider<ProductService> productService;

  private final Provider<AliBabaService> aliBabaService;

  private final Provider<ShareLinkBuilder> shareLinkBuilder;

  @Inject
  ProductDetailsViewModel_AssistedFactory(Provider<ProductService> productService, Provider<AliBabaService> aliBabaService, Provider<ShareLinkBuilder> shareLinkBuilder) {

    this.productService = productService;
    this.aliBabaService = aliBabaService;
    this.shareLinkBuilder = shareLinkBuilder;
  }

  @Override
  public ProductDetailsViewModel create(SavedStateHandle handle) {
    // One new view model per call; the services are passed in the constructor order
    // ProductService, AliBabaService, ShareLinkBuilder.
    return new ProductDetailsViewModel(productService.get(), aliBabaService.get(), shareLinkBuilder.get());
  }
}
