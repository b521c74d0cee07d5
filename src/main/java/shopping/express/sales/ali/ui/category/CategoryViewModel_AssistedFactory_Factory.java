/*
 * Supplies CategoryViewModel_AssistedFactory objects: create() builds this factory from two
 * providers, and get() passes them on to newInstance(), which calls the injected constructor.
 */
package shopping.express.sales.ali.ui.category;

import dagger.internal.Factory;

import javax.inject.Provider;

import shopping.express.sales.ali.connection.ProductService;
import shopping.express.sales.ali.connection.ConfigManager;

/**
 * Each get() returns a new assisted factory. The Providers themselves are passed on.
 */
public final class CategoryViewModel_AssistedFactory_Factory implements Factory<CategoryViewModel_AssistedFactory> {
  private final Provider<ProductService> productServiceProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public CategoryViewModel_AssistedFactory_Factory(Provider<ProductService> productServiceProvider, Provider<ConfigManager> configManagerProvider) {
    this.productServiceProvider = productServiceProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public CategoryViewModel_AssistedFactory get() {
    // Providers are passed on unresolved, so no ProductService or ConfigManager is made until a
    // view model is created.
    return newInstance(productServiceProvider, configManagerProvider);
  }

  public static CategoryViewModel_AssistedFactory_Factory create(Provider<ProductService> productServiceProvider, Provider<ConfigManager> configManagerProvider) {
    return new CategoryViewModel_AssistedFactory_Factory(productServiceProvider, configManagerProvider);
  }

  /**
   * Static, so callers that hold the providers can reach the package-visible constructor without
   * building this factory.
   */
  public static CategoryViewModel_AssistedFactory newInstance(Provider<ProductService> productService, Provider<ConfigManager> configManager) {
    return new CategoryViewModel_AssistedFactory(productService, configManager);
  }
}
