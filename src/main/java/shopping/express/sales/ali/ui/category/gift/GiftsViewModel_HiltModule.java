/*
 * Adds the gifts assisted factory to Dagger's multibound map of ViewModel factories, keyed by the
 * view model's fully qualified class name.
 */
package shopping.express.sales.ali.ui.category.gift;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface GiftsViewModel_HiltModule {
  @Binds
  @IntoMap
  @StringKey("shopping.express.sales.ali.ui.category.gift.GiftsViewModel")
  ViewModelAssistedFactory<? extends ViewModel> bind(GiftsViewModel_AssistedFactory factory);
}
