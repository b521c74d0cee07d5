/*
 * Builds OnboardingViewModel instances for Hilt's ViewModel factory lookup: the injected
 * constructor keeps a ConfigManager provider, and each create call resolves a ConfigManager and
 * passes it to a new view model.
 */
package shopping.express.sales.ali.ui.onboarding;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

import shopping.express.sales.ali.connection.ConfigManager;

public final class OnboardingViewModel_AssistedFactory implements ViewModelAssistedFactory<OnboardingViewModel> {
  private final Provider<ConfigManager> configManager;

  @Inject
  OnboardingViewModel_AssistedFactory(Provider<ConfigManager> configManager) {

    this.configManager = configManager;
  }

  @Override
  public OnboardingViewModel create(SavedStateHandle handle) {

    // The SavedStateHandle goes unused; get() runs on every create, so each view model receives
    // whatever instance the provider yields then.
    return new OnboardingViewModel(configManager.get());
  }
}
