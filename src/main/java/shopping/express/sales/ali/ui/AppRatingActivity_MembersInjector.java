/*
 * Sets AppRatingActivity.configManager from its Provider during injectMembers. The public static
 * injectConfigManager performs the same field write for a ConfigManager obtained any other way.
 */
package shopping.express.sales.ali.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import shopping.express.sales.ali.connection.ConfigManager;

/**
 * Sets the configManager field of AppRatingActivity.
 */
public final class AppRatingActivity_MembersInjector implements MembersInjector<AppRatingActivity> {
  private final Provider<ConfigManager> configManagerProvider;

  public AppRatingActivity_MembersInjector(Provider<ConfigManager> configManagerProvider) {
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<AppRatingActivity> create(Provider<ConfigManager> configManagerProvider) {
    return new AppRatingActivity_MembersInjector(configManagerProvider);
  }

  @Override
  public void injectMembers(AppRatingActivity instance) {
    // The Provider is asked on each injection, so injecting one activity twice overwrites the
    // field with the Provider's current value.
    injectConfigManager(instance, configManagerProvider.get());
  }

  public static void injectConfigManager(AppRatingActivity instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
