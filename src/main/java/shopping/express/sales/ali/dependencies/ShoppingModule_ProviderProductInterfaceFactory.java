/*
 * Supplies ProductInterface to the Dagger graph by calling providerProductInterface on the stored
 * ShoppingModule each time get() runs. No instance is kept here, so any sharing must come from the
 * module or from scoping around this factory.
 */
package shopping.express.sales.ali.dependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import shopping.express.sales.ali.connection.ProductInterface;

/**
 * Builds the ProductInterface through ShoppingModule.providerProductInterface.
 */
public final class ShoppingModule_ProviderProductInterfaceFactory implements Factory<ProductInterface> {
  private final ShoppingModule module;

  public ShoppingModule_ProviderProductInterfaceFactory(ShoppingModule module) {
    this.module = module;
  }

  @Override
  public ProductInterface get() {
    return providerProductInterface(module);
  }

  public static ShoppingModule_ProviderProductInterfaceFactory create(ShoppingModule module) {
    return new ShoppingModule_ProviderProductInterfaceFactory(module);
  }

  public static ProductInterface providerProductInterface(ShoppingModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(instance.providerProductInterface(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
