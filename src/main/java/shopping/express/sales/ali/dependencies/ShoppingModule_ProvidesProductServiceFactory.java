/*
 * Builds ProductService by feeding the ProductInterface from its Provider into
 * ShoppingModule.providesProductService. Construction does nothing beyond storing the module and
 * the Provider. Each get() resolves the interface, then calls the static helper, which is public
 * so callers can supply their own module and interface.
 */
package shopping.express.sales.ali.dependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shopping.express.sales.ali.connection.ProductInterface;
import shopping.express.sales.ali.connection.ProductService;

/**
 * Builds the ProductService through ShoppingModule.providesProductService, resolving its Provider on each get().
 */
public final class ShoppingModule_ProvidesProductServiceFactory implements Factory<ProductService> {
  private final ShoppingModule module;

  private final Provider<ProductInterface> productInterfaceProvider;

  public ShoppingModule_ProvidesProductServiceFactory(ShoppingModule module, Provider<ProductInterface> productInterfaceProvider) {
    this.module = module;
    this.productInterfaceProvider = productInterfaceProvider;
  }

  @Override
  public ProductService get() {
    // Asking the Provider again on each call means each ProductService may receive its own
    // ProductInterface unless that Provider is scoped.
    return providesProductService(module, productInterfaceProvider.get());
  }

  public static ShoppingModule_ProvidesProductServiceFactory create(ShoppingModule module, Provider<ProductInterface> productInterfaceProvider) {
    return new ShoppingModule_ProvidesProductServiceFactory(module, productInterfaceProvider);
  }

  public static ProductService providesProductService(ShoppingModule instance, ProductInterface productInterface) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.providesProductService(productInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
