/*
 * Supplies OnboardingViewModel_AssistedFactory objects to Dagger by wrapping one ConfigManager
 * provider and handing that same provider to every assisted factory it builds.
 */
package shopping.express.sales.ali.ui.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import shopping.express.sales.ali.connection.ConfigManager;

public final class OnboardingViewModel_AssistedFactory_Factory implements Factory<OnboardingViewModel_AssistedFactory> {
  private final Provider<ConfigManager> configManagerProvider;

  public OnboardingViewModel_AssistedFactory_Factory(
      Provider<ConfigManager> configManagerProvider) {
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public OnboardingViewModel_AssistedFactory get() {
    // Nothing is cached, so each get returns a new assisted factory that shares the stored
    // provider.
    return newInstance(configManagerProvider);
  }

  public static OnboardingViewModel_AssistedFactory_Factory create(
      Provider<ConfigManager> configManagerProvider) {
    return new OnboardingViewModel_AssistedFactory_Factory(configManagerProvider);
  }

  /**
   * Static path that builds the assisted factory directly, without first creating this Factory.
   */
  public static OnboardingViewModel_AssistedFactory newInstance(
      Provider<ConfigManager> configManager) {
    return new OnboardingViewModel_AssistedFactory(configManager);
  }
}
