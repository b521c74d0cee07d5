/*
 * Supplies TranslationService from ShoppingModule.providesTranslationService, calling the module
 * anew on every get() without keeping the result. Any sharing must therefore come from the module
 * or from scoping around this factory.
 */
package shopping.express.sales.ali.dependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import shopping.express.sales.ali.connection.TranslationService;

/**
 * Builds the TranslationService through ShoppingModule.providesTranslationService.
 */
public final class ShoppingModule_ProvidesTranslationServiceFactory implements Factory<TranslationService> {
  private final ShoppingModule module;

  public ShoppingModule_ProvidesTranslationServiceFactory(ShoppingModule module) {
    this.module = module;
  }

  @Override
  public TranslationService get() {
    return providesTranslationService(module);
  }

  public static ShoppingModule_ProvidesTranslationServiceFactory create(ShoppingModule module) {
    return new ShoppingModule_ProvidesTranslationServiceFactory(module);
  }

  public static TranslationService providesTranslationService(ShoppingModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing the null on.
    return Preconditions.checkNotNull(instance.providesTranslationService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
