/*
 * Supplies AliBabaInterface to the Dagger graph through providesAliBabaInterface on the stored
 * ShoppingModule, calling it anew on every get(). AliBabaInterface is the type that the
 * AliBabaService factory asks its Provider for.
 */
package shopping.express.sales.ali.dependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import shopping.express.sales.ali.connection.AliBabaInterface;

/**
 * Builds the AliBabaInterface through ShoppingModule.providesAliBabaInterface.
 */
public final class ShoppingModule_ProvidesAliBabaInterfaceFactory implements Factory<AliBabaInterface> {
  private final ShoppingModule module;

  public ShoppingModule_ProvidesAliBabaInterfaceFactory(ShoppingModule module) {
    this.module = module;
  }

  @Override
  public AliBabaInterface get() {
    return providesAliBabaInterface(module);
  }

  public static ShoppingModule_ProvidesAliBabaInterfaceFactory create(ShoppingModule module) {
    return new ShoppingModule_ProvidesAliBabaInterfaceFactory(module);
  }

  public static AliBabaInterface providesAliBabaInterface(ShoppingModule instance) {
    // A null from the module method becomes a NullPointerException with this message, so it never
    // reaches consumers.
    return Preconditions.checkNotNull(instance.providesAliBabaInterface(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
