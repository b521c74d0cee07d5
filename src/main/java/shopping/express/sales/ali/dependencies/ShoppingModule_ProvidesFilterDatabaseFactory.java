/*
 * Hands FilterDatabase to the graph via ShoppingModule.providesFilterDatabase, giving it the
 * Context that the injected Provider yields. FilterDatabase is also the input type of the
 * FilterDao and SettingsDatabase factories, which receive it only through their own Providers.
 */
package shopping.express.sales.ali.dependencies;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shopping.express.sales.ali.utilities.FilterDatabase;

/**
 * Builds the FilterDatabase through ShoppingModule.providesFilterDatabase, resolving its Provider on each get().
 */
public final class ShoppingModule_ProvidesFilterDatabaseFactory implements Factory<FilterDatabase> {
  private final ShoppingModule module;

  private final Provider<Context> contextProvider;

  public ShoppingModule_ProvidesFilterDatabaseFactory(ShoppingModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FilterDatabase get() {
    // No instance is held here, so each get() calls the module method again with the current
    // Context. Unless the module caches the database, sharing one needs scoping outside this
    // factory.
    return providesFilterDatabase(module, contextProvider.get());
  }

  public static ShoppingModule_ProvidesFilterDatabaseFactory create(ShoppingModule module, Provider<Context> contextProvider) {
    return new ShoppingModule_ProvidesFilterDatabaseFactory(module, contextProvider);
  }

  public static FilterDatabase providesFilterDatabase(ShoppingModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesFilterDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
