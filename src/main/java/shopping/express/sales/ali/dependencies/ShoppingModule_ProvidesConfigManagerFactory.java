/*
 * Creates ConfigManager through ShoppingModule.providesConfigManager, with a Context taken from
 * the injected Provider. Construction only stores references. Each get() pulls the Context and
 * then delegates to the static helper, which throws a NullPointerException if the module returns
 * null.
 */
package shopping.express.sales.ali.dependencies;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shopping.express.sales.ali.connection.ConfigManager;

/**
 * Builds the ConfigManager through ShoppingModule.providesConfigManager, resolving its Provider on each get().
 */
public final class ShoppingModule_ProvidesConfigManagerFactory implements Factory<ConfigManager> {
  private final ShoppingModule module;

  private final Provider<Context> contextProvider;

  public ShoppingModule_ProvidesConfigManagerFactory(ShoppingModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigManager get() {
    // The Context is requested on every call and nothing is cached, so each get() yields whatever
    // the module builds for the current Context.
    return providesConfigManager(module, contextProvider.get());
  }

  public static ShoppingModule_ProvidesConfigManagerFactory create(ShoppingModule module, Provider<Context> contextProvider) {
    return new ShoppingModule_ProvidesConfigManagerFactory(module, contextProvider);
  }

  public static ConfigManager providesConfigManager(ShoppingModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesConfigManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
