/*
 * Builds SettingsDatabase from a FilterDatabase and a FilterDao through
 * ShoppingModule.providesSettingsDatabase. Both Providers are fixed at construction. get()
 * resolves them, database first and then dao, before delegating to the static helper, and a null
 * result from the module throws a NullPointerException with the message shown.
 */
package shopping.express.sales.ali.dependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shopping.express.sales.ali.utilities.FilterDao;
import shopping.express.sales.ali.utilities.FilterDatabase;
import shopping.express.sales.ali.utilities.SettingsDatabase;

/**
 * Builds the SettingsDatabase through ShoppingModule.providesSettingsDatabase, resolving its Providers on each get().
 */
public final class ShoppingModule_ProvidesSettingsDatabaseFactory implements Factory<SettingsDatabase> {
  private final ShoppingModule module;

  private final Provider<FilterDatabase> filterDatabaseProvider;

  private final Provider<FilterDao> filterDaoProvider;

  public ShoppingModule_ProvidesSettingsDatabaseFactory(ShoppingModule module, Provider<FilterDatabase> filterDatabaseProvider, Provider<FilterDao> filterDaoProvider) {
    this.module = module;
    this.filterDatabaseProvider = filterDatabaseProvider;
    this.filterDaoProvider = filterDaoProvider;
  }

  @Override
  public SettingsDatabase get() {
    // Java evaluates arguments left to right, so the database is requested before the dao. If the
    // dao's Provider builds its own FilterDatabase, the two arguments may be separate instances
    // unless their Providers are scoped.
    return providesSettingsDatabase(module, filterDatabaseProvider.get(), filterDaoProvider.get());
  }

  public static ShoppingModule_ProvidesSettingsDatabaseFactory create(ShoppingModule module, Provider<FilterDatabase> filterDatabaseProvider, Provider<FilterDao> filterDaoProvider) {
    return new ShoppingModule_ProvidesSettingsDatabaseFactory(module, filterDatabaseProvider, filterDaoProvider);
  }

  public static SettingsDatabase providesSettingsDatabase(ShoppingModule instance, FilterDatabase filterDatabase, FilterDao filterDao) {
    return Preconditions.checkNotNull(instance.providesSettingsDatabase(filterDatabase, filterDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
