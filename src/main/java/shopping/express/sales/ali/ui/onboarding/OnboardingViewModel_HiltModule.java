/*
 * Adds the onboarding assisted factory to Dagger's multibound map of ViewModel factories, keyed by
 * the onboarding view model's fully qualified class name.
 */
package shopping.express.sales.ali.ui.onboarding;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface OnboardingViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("shopping.express.sales.ali.ui.onboarding.OnboardingViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(OnboardingViewModel_AssistedFactory factory);
}
