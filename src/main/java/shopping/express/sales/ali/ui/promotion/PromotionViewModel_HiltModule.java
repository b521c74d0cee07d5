/*
 * Adds the promotion assisted factory to Dagger's multibound map of ViewModel factories, keyed by
 * the promotion view model's fully qualified class name.
 */
package shopping.express.sales.ali.ui.promotion;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface PromotionViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("shopping.express.sales.ali.ui.promotion.PromotionViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(PromotionViewModel_AssistedFactory factory);
}
