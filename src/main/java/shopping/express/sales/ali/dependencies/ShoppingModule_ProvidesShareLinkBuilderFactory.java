/*
 * Supplies ShareLinkBuilder by calling providesShareLinkBuilder on the stored ShoppingModule each
 * time get() runs. It needs no other dependency, so create takes only the module.
 */
package shopping.express.sales.ali.dependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import shopping.express.sales.ali.connection.ShareLinkBuilder;

/**
 * Builds the ShareLinkBuilder through ShoppingModule.providesShareLinkBuilder.
 */
public final class ShoppingModule_ProvidesShareLinkBuilderFactory implements Factory<ShareLinkBuilder> {
  private final ShoppingModule module;

  public ShoppingModule_ProvidesShareLinkBuilderFactory(ShoppingModule module) {
    this.module = module;
  }

  @Override
  public ShareLinkBuilder get() {
    return providesShareLinkBuilder(module);
  }

  public static ShoppingModule_ProvidesShareLinkBuilderFactory create(ShoppingModule module) {
    return new ShoppingModule_ProvidesShareLinkBuilderFactory(module);
  }

  public static ShareLinkBuilder providesShareLinkBuilder(ShoppingModule instance) {
    // The module must not return null: checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providesShareLinkBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
