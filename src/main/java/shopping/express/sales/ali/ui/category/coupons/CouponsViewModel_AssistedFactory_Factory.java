/*
 * Makes CouponsViewModel_AssistedFactory objects: create() wraps a ProductService provider, and
 * get() passes that provider unresolved to newInstance(), giving a new assisted factory on each
 * call.
 */
package shopping.express.sales.ali.ui.category.coupons;

import dagger.internal.Factory;

import javax.inject.Provider;

import shopping.express.sales.ali.connection.ProductService;

/**
 * Each get() returns a new assisted factory. The Providers themselves are passed on.
 */
public final class CouponsViewModel_AssistedFactory_Factory implements Factory<CouponsViewModel_AssistedFactory> {
  private final Provider<ProductService> productServiceProvider;

  public CouponsViewModel_AssistedFactory_Factory(Provider<ProductService> productServiceProvider) {
    this.productServiceProvider = productServiceProvider;
  }

  @Override
  public CouponsViewModel_AssistedFactory get() {
    // Nothing is resolved here; ProductService is first requested when a view model is created.
    return newInstance(productServiceProvider);
  }

  public static CouponsViewModel_AssistedFactory_Factory create(Provider<ProductService> productServiceProvider) {
    return new CouponsViewModel_AssistedFactory_Factory(productServiceProvider);
  }

  /**
   * Static way in to the package-visible constructor.
   */
  public static CouponsViewModel_AssistedFactory newInstance(Provider<ProductService> productService) {
    return new CouponsViewModel_AssistedFactory(productService);
  }
}
