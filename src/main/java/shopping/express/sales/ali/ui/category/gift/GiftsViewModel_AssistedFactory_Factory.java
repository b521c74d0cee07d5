/*
 * Supplies GiftsViewModel_AssistedFactory objects to Dagger by wrapping one ProductService
 * provider and handing that same provider to every assisted factory it builds.
 */
package shopping.express.sales.ali.ui.category.gift;

import dagger.internal.Factory;

import javax.inject.Provider;

import shopping.express.sales.ali.connection.ProductService;

public final class GiftsViewModel_AssistedFactory_Factory implements Factory<GiftsViewModel_AssistedFactory> {
  private final Provider<ProductService> productServiceProvider;

  public GiftsViewModel_AssistedFactory_Factory(Provider<ProductService> productServiceProvider) {
    this.productServiceProvider = productServiceProvider;
  }

  @Override
  public GiftsViewModel_AssistedFactory get() {
    // Nothing is cached, so each get returns a new assisted factory sharing the stored provider.
    return newInstance(productServiceProvider);
  }

  public static GiftsViewModel_AssistedFactory_Factory create(
      Provider<ProductService> productServiceProvider) {
    return new GiftsViewModel_AssistedFactory_Factory(productServiceProvider);
  }

  /**
   * Static path that builds the assisted factory directly, without first creating this Factory.
   */
  public static GiftsViewModel_AssistedFactory newInstance(
      Provider<ProductService> productService) {
    return new GiftsViewModel_AssistedFactory(productService);
  }
}
