/*
 * Builds AliBabaService by passing an AliBabaInterface into ShoppingModule.providesAliBabaService.
 * Construction and create only store the module and the Provider. Every get() first asks the
 * Provider for an interface value, then calls the static helper, which other code can also call
 * directly with its own arguments.
 */
package shopping.express.sales.ali.dependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shopping.express.sales.ali.connection.AliBabaInterface;
import shopping.express.sales.ali.connection.AliBabaService;

/**
 * Builds the AliBabaService through ShoppingModule.providesAliBabaService, resolving its Provider on each get().
 */
public final class ShoppingModule_ProvidesAliBabaServiceFactory implements Factory<AliBabaService> {
  private final ShoppingModule module;

  private final Provider<AliBabaInterface> aliBabaInterfaceProvider;

  public ShoppingModule_ProvidesAliBabaServiceFactory(ShoppingModule module, Provider<AliBabaInterface> aliBabaInterfaceProvider) {
    this.module = module;
    this.aliBabaInterfaceProvider = aliBabaInterfaceProvider;
  }

  @Override
  public AliBabaService get() {
    // The Provider is resolved here rather than in the constructor, so whether services share one
    // interface depends on how that Provider is scoped.
    return providesAliBabaService(module, aliBabaInterfaceProvider.get());
  }

  public static ShoppingModule_ProvidesAliBabaServiceFactory create(ShoppingModule module, Provider<AliBabaInterface> aliBabaInterfaceProvider) {
    return new ShoppingModule_ProvidesAliBabaServiceFactory(module, aliBabaInterfaceProvider);
  }

  public static AliBabaService providesAliBabaService(ShoppingModule instance, AliBabaInterface aliBabaInterface) {
    return Preconditions.checkNotNull(instance.providesAliBabaService(aliBabaInterface), "Cannot return null from a non-@Nullable @Provides method");
  }
}
