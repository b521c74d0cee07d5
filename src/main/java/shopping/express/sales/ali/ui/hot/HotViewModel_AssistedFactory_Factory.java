/*
 * Supplies HotViewModel_AssistedFactory objects to Dagger by wrapping one ProductService provider
 * and passing that same provider to every assisted factory it builds.
 */
package shopping.express.sales.ali.ui.hot;

import dagger.internal.Factory;

import javax.inject.Provider;

import shopping.express.sales.ali.connection.ProductService;

public final class HotViewModel_AssistedFactory_Factory implements Factory<HotViewModel_AssistedFactory> {
  private final Provider<ProductService> productServiceProvider;

  public HotViewModel_AssistedFactory_Factory(Provider<ProductService> productServiceProvider) {
    this.productServiceProvider = productServiceProvider;
  }

  @Override
  public HotViewModel_AssistedFactory get() {
    // Nothing is cached, so each get returns a new assisted factory sharing the stored provider.
    return newInstance(productServiceProvider);
  }

  public static HotViewModel_AssistedFactory_Factory create(
      Provider<ProductService> productServiceProvider) {
    return new HotViewModel_AssistedFactory_Factory(productServiceProvider);
  }

  /**
   * Static path that builds the assisted factory directly, without first creating this Factory.
   */
  public static HotViewModel_AssistedFactory newInstance(Provider<ProductService> productService) {
    return new HotViewModel_AssistedFactory(productService);
  }
}
