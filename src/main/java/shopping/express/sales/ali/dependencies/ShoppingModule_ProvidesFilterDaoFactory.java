/*
 * Yields FilterDao by passing the FilterDatabase from its Provider into
 * ShoppingModule.providesFilterDao. A database must be obtainable before any dao: get() resolves
 * the Provider first, then hands the result to the static helper, which rejects a null dao with a
 * NullPointerException.
 */
package shopping.express.sales.ali.dependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shopping.express.sales.ali.utilities.FilterDao;
import shopping.express.sales.ali.utilities.FilterDatabase;

/**
 * Builds the FilterDao through ShoppingModule.providesFilterDao, resolving its Provider on each get().
 */
public final class ShoppingModule_ProvidesFilterDaoFactory implements Factory<FilterDao> {
  private final ShoppingModule module;

  private final Provider<FilterDatabase> filterDatabaseProvider;

  public ShoppingModule_ProvidesFilterDaoFactory(ShoppingModule module, Provider<FilterDatabase> filterDatabaseProvider) {
    this.module = module;
    this.filterDatabaseProvider = filterDatabaseProvider;
  }

  @Override
  public FilterDao get() {
    // Each call asks filterDatabaseProvider again, so whether successive daos share one database
    // depends on how that Provider is scoped.
    return providesFilterDao(module, filterDatabaseProvider.get());
  }

  public static ShoppingModule_ProvidesFilterDaoFactory create(ShoppingModule module, Provider<FilterDatabase> filterDatabaseProvider) {
    return new ShoppingModule_ProvidesFilterDaoFactory(module, filterDatabaseProvider);
  }

  public static FilterDao providesFilterDao(ShoppingModule instance, FilterDatabase filterDatabase) {
    return Preconditions.checkNotNull(instance.providesFilterDao(filterDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
