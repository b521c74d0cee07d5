/*
 * Supplies LocaleController through ShoppingModule.providesLocaleController, with a Context from
 * the injected Provider. The constructor and create only keep references. get() fetches the
 * Context and delegates to the static helper, which turns a null result into a
 * NullPointerException carrying the message shown.
 */
package shopping.express.sales.ali.dependencies;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shopping.express.sales.ali.utilities.LocaleController;

/**
 * Builds the LocaleController through ShoppingModule.providesLocaleController, resolving its Provider on each get().
 */
public final class ShoppingModule_ProvidesLocaleControllerFactory implements Factory<LocaleController> {
  private final ShoppingModule module;

  private final Provider<Context> contextProvider;

  public ShoppingModule_ProvidesLocaleControllerFactory(ShoppingModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleController get() {
    // The Context lookup happens on every call, so a controller built later uses whatever Context
    // the Provider returns at that moment.
    return providesLocaleController(module, contextProvider.get());
  }

  public static ShoppingModule_ProvidesLocaleControllerFactory create(ShoppingModule module, Provider<Context> contextProvider) {
    return new ShoppingModule_ProvidesLocaleControllerFactory(module, contextProvider);
  }

  public static LocaleController providesLocaleController(ShoppingModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesLocaleController(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
