/*
 * Builds the app's object graph with Dagger Hilt. An application-level component lazily creates
 * one cached instance each of the product, config, AliBaba, share-link and translation services,
 * the filter and settings databases, and the locale controller. Nested components for
 * retained-activity, activity, fragment, view and service levels reach back into the enclosing
 * instance for those shared objects. Each activity or fragment gets a ViewModelProvider.Factory
 * backed by a map of view model factories keyed by class name. The Builder needs an
 * ApplicationContextModule before build() and falls back to a new ShoppingModule when none is
 * given.
 */
package shopping.express.sales.ali;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import repository.OfferRepository;

import shopping.express.sales.ali.connection.AliBabaInterface;
import shopping.express.sales.ali.connection.AliBabaService;
import shopping.express.sales.ali.connection.ConfigManager;
import shopping.express.sales.ali.connection.ProductInterface;
import shopping.express.sales.ali.connection.ProductService;
import shopping.express.sales.ali.connection.ShareLinkBuilder;
import shopping.express.sales.ali.connection.TranslationService;
import shopping.express.sales.ali.dependencies.ShoppingModule;
import shopping.express.sales.ali.flight.MessagingService;
import shopping.express.sales.ali.flight.MessagingService_MembersInjector;
import shopping.express.sales.ali.dependencies.ShoppingModule_ProviderProductInterfaceFactory;
import shopping.express.sales.ali.dependencies.ShoppingModule_ProvidesAliBabaInterfaceFactory;
import shopping.express.sales.ali.dependencies.ShoppingModule_ProvidesAliBabaServiceFactory;
import shopping.express.sales.ali.dependencies.ShoppingModule_ProvidesConfigManagerFactory;
import shopping.express.sales.ali.dependencies.ShoppingModule_ProvidesFilterDaoFactory;
import shopping.express.sales.ali.dependencies.ShoppingModule_ProvidesFilterDatabaseFactory;
import shopping.express.sales.ali.dependencies.ShoppingModule_ProvidesLocaleControllerFactory;
import shopping.express.sales.ali.dependencies.ShoppingModule_ProvidesProductServiceFactory;
import shopping.express.sales.ali.dependencies.ShoppingModule_ProvidesSettingsDatabaseFactory;
import shopping.express.sales.ali.dependencies.ShoppingModule_ProvidesShareLinkBuilderFactory;
import shopping.express.sales.ali.dependencies.ShoppingModule_ProvidesTranslationServiceFactory;
import shopping.express.sales.ali.ui.AppRatingActivity;
import shopping.express.sales.ali.ui.AppRatingActivity_MembersInjector;
import shopping.express.sales.ali.ui.ChooseLanguageActivity;
import shopping.express.sales.ali.ui.ChooseLanguageActivity_MembersInjector;
import shopping.express.sales.ali.ui.FilterActivity;
import shopping.express.sales.ali.ui.FilterActivity_MembersInjector;
import shopping.express.sales.ali.ui.SearchActivity;
import shopping.express.sales.ali.ui.SettingsActivity;
import shopping.express.sales.ali.ui.SettingsActivity_MembersInjector;
import shopping.express.sales.ali.ui.category.CategoryActivity;
import shopping.express.sales.ali.ui.category.CategoryViewModel_AssistedFactory;
import shopping.express.sales.ali.ui.category.CategoryViewModel_AssistedFactory_Factory;
import shopping.express.sales.ali.ui.category.coupons.CouponsFragment;
import shopping.express.sales.ali.ui.category.coupons.CouponsViewModel_AssistedFactory;
import shopping.express.sales.ali.ui.category.coupons.CouponsViewModel_AssistedFactory_Factory;
import shopping.express.sales.ali.ui.category.gift.GiftsFragment;
import shopping.express.sales.ali.ui.category.gift.GiftsViewModel_AssistedFactory;
import shopping.express.sales.ali.ui.category.gift.GiftsViewModel_AssistedFactory_Factory;
import shopping.express.sales.ali.ui.fragment.CategoryFragment;
import shopping.express.sales.ali.ui.hot.HotProductActivity;
import shopping.express.sales.ali.ui.hot.HotProductsFragment;
import shopping.express.sales.ali.ui.hot.HotViewModel_AssistedFactory;
import shopping.express.sales.ali.ui.hot.HotViewModel_AssistedFactory_Factory;
import shopping.express.sales.ali.ui.onboarding.OnboardingActivity;
import shopping.express.sales.ali.ui.onboarding.OnboardingViewModel_AssistedFactory;
import shopping.express.sales.ali.ui.onboarding.OnboardingViewModel_AssistedFactory_Factory;
import shopping.express.sales.ali.ui.promotion.PromotionActivity;
import shopping.express.sales.ali.ui.promotion.PromotionViewModel_AssistedFactory;
import shopping.express.sales.ali.ui.promotion.PromotionViewModel_AssistedFactory_Factory;
import shopping.express.sales.ali.ui.promotiondetails.ProductDetailsViewModel_AssistedFactory;
import shopping.express.sales.ali.ui.promotiondetails.ProductDetailsViewModel_AssistedFactory_Factory;
import shopping.express.sales.ali.ui.promotiondetails.PromotionDetailsActivity;
import shopping.express.sales.ali.utilities.FilterDao;
import shopping.express.sales.ali.utilities.FilterDatabase;
import shopping.express.sales.ali.utilities.LocaleController;
import shopping.express.sales.ali.utilities.SettingsDatabase;

public final class DaggerGoodsApplication_HiltComponents_ApplicationC extends GoodsApplication_HiltComponents.ApplicationC {
  /**
   * Source of the application Context and Application. ConfigManager, FilterDatabase,
   * LocaleController, OfferRepository and every view model factory get theirs from here.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Passed to every ShoppingModule_* factory call, which builds the shared services and databases.
   */
  private final ShoppingModule shoppingModule;

  /**
   * These Provider fields stay null until their getXProvider method first runs and stores a
   * SwitchingProvider. The store is not locked, so a race can create two SwitchingProviders. Both
   * still return the same object, because get() goes through the memoized getter.
   */
  private volatile Provider<ProductService> providesProductServiceProvider;

  private volatile Provider<ConfigManager> providesConfigManagerProvider;

  private volatile Provider<AliBabaService> providesAliBabaServiceProvider;

  private volatile Provider<ShareLinkBuilder> providesShareLinkBuilderProvider;

  private volatile Provider<TranslationService> providesTranslationServiceProvider;

  private volatile Provider<SettingsDatabase> providesSettingsDatabaseProvider;

  /**
   * Each memoized field starts as its own MemoizedSentinel instance and is replaced once by the
   * built object. That sentinel also serves as the lock, so building one binding never blocks
   * threads building a different one.
   */
  private volatile Object productInterface = new MemoizedSentinel();

  private volatile Object productService = new MemoizedSentinel();

  private volatile Object configManager = new MemoizedSentinel();

  private volatile Object aliBabaInterface = new MemoizedSentinel();

  private volatile Object aliBabaService = new MemoizedSentinel();

  private volatile Object shareLinkBuilder = new MemoizedSentinel();

  private volatile Object translationService = new MemoizedSentinel();

  private volatile Object filterDatabase = new MemoizedSentinel();

  private volatile Object filterDao = new MemoizedSentinel();

  private volatile Object settingsDatabase = new MemoizedSentinel();

  private volatile Object localeController = new MemoizedSentinel();

  /**
   * Only stores the modules. Nothing is built until a getter or provider is first asked for it.
   */
  private DaggerGoodsApplication_HiltComponents_ApplicationC(ApplicationContextModule applicationContextModuleParam,
      ShoppingModule shoppingModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.shoppingModule = shoppingModuleParam;

  }

  /**
   * Returns the only way to obtain the component, since the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Double-checked lazy singleton. It reads the volatile field once and, if the value is still the
   * sentinel, locks on that sentinel and reads again, because another thread may have finished
   * first. Only then does it call the module. DoubleCheck.reentrantCheck throws
   * IllegalStateException if the field was set to a different object while construction was
   * running, which catches a binding that asks for itself.
   */
  @SuppressWarnings("unchecked")
  private ProductInterface getProductInterface() {
    Object local = productInterface;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = productInterface;
        if (local instanceof MemoizedSentinel) {
          local = ShoppingModule_ProviderProductInterfaceFactory.providerProductInterface(shoppingModule);
          productInterface = DoubleCheck.reentrantCheck(productInterface, local);
        }
      }
    }
    return (ProductInterface) local;
  }

  /**
   * Needs ProductInterface, so the first call also builds and caches it. The nested call locks
   * productInterface's own sentinel, not this one's, so the two locks never collide.
   */
  @SuppressWarnings("unchecked")
  private ProductService getProductService() {
    Object local = productService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = productService;
        if (local instanceof MemoizedSentinel) {
          local = ShoppingModule_ProvidesProductServiceFactory.providesProductService(shoppingModule, getProductInterface());
          productService = DoubleCheck.reentrantCheck(productService, local);
        }
      }
    }
    return (ProductService) local;
  }

  /**
   * Id 0 must match the case in the outer SwitchingProvider that calls getProductService. A caller
   * holding this provider therefore gets the cached ProductService on every get(), built only on
   * first use.
   */
  @SuppressWarnings("unchecked")
  private Provider<ProductService> getProductServiceProvider() {
    Object local = providesProductServiceProvider;
    if (local == null) {
      local = new SwitchingProvider<>(0);
      providesProductServiceProvider = (Provider) local;
    }
    return (Provider<ProductService>) local;
  }

  /**
   * Built from the application Context, so ConfigManager is shared by AppRatingActivity and the
   * Category and Onboarding view model factories.
   */
  @SuppressWarnings("unchecked")
  private ConfigManager getConfigManager() {
    Object local = configManager;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = configManager;
        if (local instanceof MemoizedSentinel) {
          local = ShoppingModule_ProvidesConfigManagerFactory.providesConfigManager(shoppingModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          configManager = DoubleCheck.reentrantCheck(configManager, local);
        }
      }
    }
    return (ConfigManager) local;
  }

  /**
   * Id 1 maps to getConfigManager in the outer SwitchingProvider switch.
   */
  @SuppressWarnings("unchecked")
  private Provider<ConfigManager> getConfigManagerProvider() {
    Object local = providesConfigManagerProvider;
    if (local == null) {
      local = new SwitchingProvider<>(1);
      providesConfigManagerProvider = (Provider) local;
    }
    return (Provider<ConfigManager>) local;
  }

  /**
   * The interface is cached on its own because getAliBabaService depends on it.
   */
  @SuppressWarnings("unchecked")
  private AliBabaInterface getAliBabaInterface() {
    Object local = aliBabaInterface;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = aliBabaInterface;
        if (local instanceof MemoizedSentinel) {
          local = ShoppingModule_ProvidesAliBabaInterfaceFactory.providesAliBabaInterface(shoppingModule);
          aliBabaInterface = DoubleCheck.reentrantCheck(aliBabaInterface, local);
        }
      }
    }
    return (AliBabaInterface) local;
  }

  /**
   * The first call builds AliBabaInterface first through its memoized getter, then this service on
   * top of it.
   */
  @SuppressWarnings("unchecked")
  private AliBabaService getAliBabaService() {
    Object local = aliBabaService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = aliBabaService;
        if (local instanceof MemoizedSentinel) {
          local = ShoppingModule_ProvidesAliBabaServiceFactory.providesAliBabaService(shoppingModule, getAliBabaInterface());
          aliBabaService = DoubleCheck.reentrantCheck(aliBabaService, local);
        }
      }
    }
    return (AliBabaService) local;
  }

  /**
   * Id 2 maps to getAliBabaService. It is used only by the ProductDetails view model factory.
   */
  @SuppressWarnings("unchecked")
  private Provider<AliBabaService> getAliBabaServiceProvider() {
    Object local = providesAliBabaServiceProvider;
    if (local == null) {
      local = new SwitchingProvider<>(2);
      providesAliBabaServiceProvider = (Provider) local;
    }
    return (Provider<AliBabaService>) local;
  }

  /**
   * Built from ShoppingModule alone, with no other dependency.
   */
  @SuppressWarnings("unchecked")
  private ShareLinkBuilder getShareLinkBuilder() {
    Object local = shareLinkBuilder;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = shareLinkBuilder;
        if (local instanceof MemoizedSentinel) {
          local = ShoppingModule_ProvidesShareLinkBuilderFactory.providesShareLinkBuilder(shoppingModule);
          shareLinkBuilder = DoubleCheck.reentrantCheck(shareLinkBuilder, local);
        }
      }
    }
    return (ShareLinkBuilder) local;
  }

  /**
   * Id 3 maps to getShareLinkBuilder in the outer switch.
   */
  @SuppressWarnings("unchecked")
  private Provider<ShareLinkBuilder> getShareLinkBuilderProvider() {
    Object local = providesShareLinkBuilderProvider;
    if (local == null) {
      local = new SwitchingProvider<>(3);
      providesShareLinkBuilderProvider = (Provider) local;
    }
    return (Provider<ShareLinkBuilder>) local;
  }

  /**
   * Built from ShoppingModule alone and cached after the first call.
   */
  @SuppressWarnings("unchecked")
  private TranslationService getTranslationService() {
    Object local = translationService;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = translationService;
        if (local instanceof MemoizedSentinel) {
          local = ShoppingModule_ProvidesTranslationServiceFactory.providesTranslationService(shoppingModule);
          translationService = DoubleCheck.reentrantCheck(translationService, local);
        }
      }
    }
    return (TranslationService) local;
  }

  /**
   * Id 4 maps to getTranslationService. The Promotion view model factory is its consumer.
   */
  @SuppressWarnings("unchecked")
  private Provider<TranslationService> getTranslationServiceProvider() {
    Object local = providesTranslationServiceProvider;
    if (local == null) {
      local = new SwitchingProvider<>(4);
      providesTranslationServiceProvider = (Provider) local;
    }
    return (Provider<TranslationService>) local;
  }

  /**
   * One FilterDatabase per component, opened with the application Context. Both getFilterDao and
   * getSettingsDatabase reuse this same instance.
   */
  @SuppressWarnings("unchecked")
  private FilterDatabase getFilterDatabase() {
    Object local = filterDatabase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = filterDatabase;
        if (local instanceof MemoizedSentinel) {
          local = ShoppingModule_ProvidesFilterDatabaseFactory.providesFilterDatabase(shoppingModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          filterDatabase = DoubleCheck.reentrantCheck(filterDatabase, local);
        }
      }
    }
    return (FilterDatabase) local;
  }

  /**
   * Built from the cached FilterDatabase. If the database does not exist yet, the first call here
   * creates it.
   */
  @SuppressWarnings("unchecked")
  private FilterDao getFilterDao() {
    Object local = filterDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = filterDao;
        if (local instanceof MemoizedSentinel) {
          local = ShoppingModule_ProvidesFilterDaoFactory.providesFilterDao(shoppingModule, getFilterDatabase());
          filterDao = DoubleCheck.reentrantCheck(filterDao, local);
        }
      }
    }
    return (FilterDao) local;
  }

  /**
   * Takes both the database and the DAO. Because both are memoized, the DAO always comes from the
   * same database passed alongside it. Example: the first call builds FilterDatabase, then
   * getFilterDao reads the now-cached database, builds the DAO, and both go into the factory.
   */
  @SuppressWarnings("unchecked")
  private SettingsDatabase getSettingsDatabase() {
    Object local = settingsDatabase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = settingsDatabase;
        if (local instanceof MemoizedSentinel) {
          local = ShoppingModule_ProvidesSettingsDatabaseFactory.providesSettingsDatabase(shoppingModule, getFilterDatabase(), getFilterDao());
          settingsDatabase = DoubleCheck.reentrantCheck(settingsDatabase, local);
        }
      }
    }
    return (SettingsDatabase) local;
  }

  /**
   * Id 5 maps to getSettingsDatabase. FilterActivity receives the instance directly, while the
   * Promotion view model receives this provider.
   */
  @SuppressWarnings("unchecked")
  private Provider<SettingsDatabase> getSettingsDatabaseProvider() {
    Object local = providesSettingsDatabaseProvider;
    if (local == null) {
      local = new SwitchingProvider<>(5);
      providesSettingsDatabaseProvider = (Provider) local;
    }
    return (Provider<SettingsDatabase>) local;
  }

  /**
   * One LocaleController per component, so SettingsActivity and ChooseLanguageActivity receive the
   * same object.
   */
  @SuppressWarnings("unchecked")
  private LocaleController getLocaleController() {
    Object local = localeController;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = localeController;
        if (local instanceof MemoizedSentinel) {
          local = ShoppingModule_ProvidesLocaleControllerFactory.providesLocaleController(shoppingModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          localeController = DoubleCheck.reentrantCheck(localeController, local);
        }
      }
    }
    return (LocaleController) local;
  }

  /**
   * Leaves the application object untouched, since nothing in this component is injected into
   * GoodsApplication.
   */
  @Override
  public void injectGoodsApplication(GoodsApplication goodsApplication) {
  }

  /**
   * Returns a fresh builder each time. The retained component holds no state of its own.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * Each call starts a new service-level component.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Collects the two modules for the component's constructor. The setters may be called in any
   * order or more than once; the last value wins.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private ShoppingModule shoppingModule;

    private Builder() {
    }

    /**
     * A null argument fails at once via checkNotNull instead of later inside a factory.
     */
    public Builder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder shoppingModule(ShoppingModule shoppingModule) {
      this.shoppingModule = Preconditions.checkNotNull(shoppingModule);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationContextModule was never set. ShoppingModule is
     * optional because a default instance is created when it is missing.
     */
    public GoodsApplication_HiltComponents.ApplicationC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (shoppingModule == null) {
        this.shoppingModule = new ShoppingModule();
      }
      return new DaggerGoodsApplication_HiltComponents_ApplicationC(applicationContextModule, shoppingModule);
    }
  }

  /**
   * Needs no inputs, so build() can be called directly.
   */
  private final class ActivityRetainedCBuilder implements GoodsApplication_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public GoodsApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Requires a Service through service() before build(), or build() throws IllegalStateException.
   */
  private final class ServiceCBuilder implements GoodsApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public GoodsApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  private final class ServiceCImpl extends GoodsApplication_HiltComponents.ServiceC {
    private ServiceCImpl(Service service) {

    }

    /**
     * Delegates to the helper that sets MessagingService's members.
     */
    @Override
    public void injectMessagingService(MessagingService messagingService) {
      injectMessagingService2(messagingService);
    }

    /**
     * Each injected service gets a new OfferRepository bound to the application context.
     */
    private MessagingService injectMessagingService2(MessagingService instance) {
      MessagingService_MembersInjector.injectOfferRepository(instance, new OfferRepository(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerGoodsApplication_HiltComponents_ApplicationC.this.applicationContextModule)));
      return instance;
    }
  }

  /**
   * Sits between the application and activity levels and only hands out activity builders.
   */
  private final class ActivityRetainedCImpl extends GoodsApplication_HiltComponents.ActivityRetainedC {
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    /**
     * The activity must be supplied before build(); null is rejected by checkNotNull.
     */
    private final class ActivityCBuilder implements GoodsApplication_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public GoodsApplication_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * One instance per activity injection. The per-activity Provider fields below are cached here,
     * while every shared service still comes from the enclosing application component.
     */
    private final class ActivityCImpl extends GoodsApplication_HiltComponents.ActivityC {
      private final Activity activity;

      /**
       * Each is set once by its getter to an inner SwitchingProvider. The provider returns a newly
       * built assisted factory on every get(), but the services inside are the shared ones.
       */
      private volatile Provider<CategoryViewModel_AssistedFactory> categoryViewModel_AssistedFactoryProvider;

      private volatile Provider<CouponsViewModel_AssistedFactory> couponsViewModel_AssistedFactoryProvider;

      private volatile Provider<GiftsViewModel_AssistedFactory> giftsViewModel_AssistedFactoryProvider;

      private volatile Provider<HotViewModel_AssistedFactory> hotViewModel_AssistedFactoryProvider;

      private volatile Provider<OnboardingViewModel_AssistedFactory> onboardingViewModel_AssistedFactoryProvider;

      private volatile Provider<ProductDetailsViewModel_AssistedFactory> productDetailsViewModel_AssistedFactoryProvider;

      private volatile Provider<PromotionViewModel_AssistedFactory> promotionViewModel_AssistedFactoryProvider;

      private ActivityCImpl(Activity activity) {
        this.activity = activity;

      }

      /**
       * AppRatingActivity receives the cached ConfigManager.
       */
      @Override
      public void injectAppRatingActivity(AppRatingActivity appRatingActivity) {
        injectAppRatingActivity2(appRatingActivity);
      }

      /**
       * Nothing is set on CategoryActivity by this method.
       */
      @Override
      public void injectCategoryActivity(CategoryActivity categoryActivity) {
      }

      /**
       * FilterActivity receives the cached SettingsDatabase.
       */
      @Override
      public void injectFilterActivity(FilterActivity filterActivity) {
        injectFilterActivity2(filterActivity);
      }

      @Override
      public void injectHotProductActivity(HotProductActivity hotProductActivity) {
      }

      @Override
      public void injectSearchActivity(SearchActivity searchActivity) {
      }

      @Override
      public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
      }

      /**
       * SettingsActivity receives the shared LocaleController.
       */
      @Override
      public void injectSettingsActivity(SettingsActivity settingsActivity) {
        injectSettingsActivity2(settingsActivity);
      }

      @Override
      public void injectPromotionActivity(PromotionActivity promotionActivity) {
      }

      @Override
      public void injectPromotionDetailsActivity(PromotionDetailsActivity promotionDetailsActivity) {
      }

      /**
       * Receives the same LocaleController as SettingsActivity.
       */
      @Override
      public void injectChooseLanguageActivity(ChooseLanguageActivity chooseLanguageActivity) {
        injectChooseLanguageActivity2(chooseLanguageActivity);
      }

      /**
       * Each call returns a new fragment builder tied to this activity component.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * Passes providers rather than instances, so ProductService and ConfigManager are not built
       * until the factory calls get(). Each call creates a new factory object.
       */
      private CategoryViewModel_AssistedFactory getCategoryViewModel_AssistedFactory() {
        return CategoryViewModel_AssistedFactory_Factory.newInstance(DaggerGoodsApplication_HiltComponents_ApplicationC.this.getProductServiceProvider(), DaggerGoodsApplication_HiltComponents_ApplicationC.this.getConfigManagerProvider());
      }

      /**
       * Id 0 here refers to the inner SwitchingProvider declared inside ActivityCImpl, so it maps
       * to CategoryViewModel. It is unrelated to id 0 of the application-level provider.
       */
      @SuppressWarnings("unchecked")
      private Provider<CategoryViewModel_AssistedFactory> getCategoryViewModel_AssistedFactoryProvider() {
        Object local = categoryViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(0);
          categoryViewModel_AssistedFactoryProvider = (Provider) local;
        }
        return (Provider<CategoryViewModel_AssistedFactory>) local;
      }

      /**
       * Depends only on ProductService, handed over as a lazy provider.
       */
      private CouponsViewModel_AssistedFactory getCouponsViewModel_AssistedFactory() {
        return CouponsViewModel_AssistedFactory_Factory.newInstance(DaggerGoodsApplication_HiltComponents_ApplicationC.this.getProductServiceProvider());
      }

      /**
       * Inner id 1 maps to getCouponsViewModel_AssistedFactory.
       */
      @SuppressWarnings("unchecked")
      private Provider<CouponsViewModel_AssistedFactory> getCouponsViewModel_AssistedFactoryProvider() {
        Object local = couponsViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(1);
          couponsViewModel_AssistedFactoryProvider = (Provider) local;
        }
        return (Provider<CouponsViewModel_AssistedFactory>) local;
      }

      /**
       * Depends only on the ProductService provider.
       */
      private GiftsViewModel_AssistedFactory getGiftsViewModel_AssistedFactory() {
        return GiftsViewModel_AssistedFactory_Factory.newInstance(DaggerGoodsApplication_HiltComponents_ApplicationC.this.getProductServiceProvider());
      }

      /**
       * Inner id 2 maps to getGiftsViewModel_AssistedFactory.
       */
      @SuppressWarnings("unchecked")
      private Provider<GiftsViewModel_AssistedFactory> getGiftsViewModel_AssistedFactoryProvider() {
        Object local = giftsViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(2);
          giftsViewModel_AssistedFactoryProvider = (Provider) local;
        }
        return (Provider<GiftsViewModel_AssistedFactory>) local;
      }

      /**
       * Depends only on the ProductService provider.
       */
      private HotViewModel_AssistedFactory getHotViewModel_AssistedFactory() {
        return HotViewModel_AssistedFactory_Factory.newInstance(DaggerGoodsApplication_HiltComponents_ApplicationC.this.getProductServiceProvider());
      }

      /**
       * Inner id 3 maps to getHotViewModel_AssistedFactory.
       */
      @SuppressWarnings("unchecked")
      private Provider<HotViewModel_AssistedFactory> getHotViewModel_AssistedFactoryProvider() {
        Object local = hotViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(3);
          hotViewModel_AssistedFactoryProvider = (Provider) local;
        }
        return (Provider<HotViewModel_AssistedFactory>) local;
      }

      /**
       * Depends only on ConfigManager, through its provider.
       */
      private OnboardingViewModel_AssistedFactory getOnboardingViewModel_AssistedFactory() {
        return OnboardingViewModel_AssistedFactory_Factory.newInstance(DaggerGoodsApplication_HiltComponents_ApplicationC.this.getConfigManagerProvider());
      }

      /**
       * Inner id 4 maps to getOnboardingViewModel_AssistedFactory.
       */
      @SuppressWarnings("unchecked")
      private Provider<OnboardingViewModel_AssistedFactory> getOnboardingViewModel_AssistedFactoryProvider() {
        Object local = onboardingViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(4);
          onboardingViewModel_AssistedFactoryProvider = (Provider) local;
        }
        return (Provider<OnboardingViewModel_AssistedFactory>) local;
      }

      /**
       * Gets three lazy providers: ProductService, AliBabaService and ShareLinkBuilder. None of
       * them is built until the view model factory asks.
       */
      private ProductDetailsViewModel_AssistedFactory getProductDetailsViewModel_AssistedFactory() {
        return ProductDetailsViewModel_AssistedFactory_Factory.newInstance(DaggerGoodsApplication_HiltComponents_ApplicationC.this.getProductServiceProvider(), DaggerGoodsApplication_HiltComponents_ApplicationC.this.getAliBabaServiceProvider(), DaggerGoodsApplication_HiltComponents_ApplicationC.this.getShareLinkBuilderProvider());
      }

      /**
       * Inner id 5 maps to getProductDetailsViewModel_AssistedFactory.
       */
      @SuppressWarnings("unchecked")
      private Provider<ProductDetailsViewModel_AssistedFactory> getProductDetailsViewModel_AssistedFactoryProvider() {
        Object local = productDetailsViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(5);
          productDetailsViewModel_AssistedFactoryProvider = (Provider) local;
        }
        return (Provider<ProductDetailsViewModel_AssistedFactory>) local;
      }

      /**
       * Gets providers for TranslationService, SettingsDatabase and ProductService. Asking for the
       * database later builds FilterDatabase and FilterDao as well.
       */
      private PromotionViewModel_AssistedFactory getPromotionViewModel_AssistedFactory() {
        return PromotionViewModel_AssistedFactory_Factory.newInstance(DaggerGoodsApplication_HiltComponents_ApplicationC.this.getTranslationServiceProvider(), DaggerGoodsApplication_HiltComponents_ApplicationC.this.getSettingsDatabaseProvider(), DaggerGoodsApplication_HiltComponents_ApplicationC.this.getProductServiceProvider());
      }

      /**
       * Inner id 6 maps to getPromotionViewModel_AssistedFactory.
       */
      @SuppressWarnings("unchecked")
      private Provider<PromotionViewModel_AssistedFactory> getPromotionViewModel_AssistedFactoryProvider() {
        Object local = promotionViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<>(6);
          promotionViewModel_AssistedFactoryProvider = (Provider) local;
        }
        return (Provider<PromotionViewModel_AssistedFactory>) local;
      }

      /**
       * Builds a new seven-entry map on each call. Each key is a view model's fully qualified
       * class name and each value is the cached provider for its assisted factory. The
       * ViewModelProvider.Factory looks entries up by these strings, so a renamed or moved view
       * model must have its key updated here.
       */
      private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getMapOfStringAndProviderOfViewModelAssistedFactoryOf(
          ) {
        return MapBuilder.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>newMapBuilder(7).put("shopping.express.sales.ali.ui.category.CategoryViewModel", ((Provider) getCategoryViewModel_AssistedFactoryProvider())).put("shopping.express.sales.ali.ui.category.coupons.CouponsViewModel", ((Provider) getCouponsViewModel_AssistedFactoryProvider())).put("shopping.express.sales.ali.ui.category.gift.GiftsViewModel", ((Provider) getGiftsViewModel_AssistedFactoryProvider())).put("shopping.express.sales.ali.ui.hot.HotViewModel", ((Provider) getHotViewModel_AssistedFactoryProvider())).put("shopping.express.sales.ali.ui.onboarding.OnboardingViewModel", ((Provider) getOnboardingViewModel_AssistedFactoryProvider())).put("shopping.express.sales.ali.ui.promotiondetails.ProductDetailsViewModel", ((Provider) getProductDetailsViewModel_AssistedFactoryProvider())).put("shopping.express.sales.ali.ui.promotion.PromotionViewModel", ((Provider) getPromotionViewModel_AssistedFactoryProvider())).build();
      }

      /**
       * Combines this activity, the Application and the factory map into a new
       * ViewModelProvider.Factory on each call.
       */
      private ViewModelProvider.Factory getProvideFactory() {
        return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerGoodsApplication_HiltComponents_ApplicationC.this.applicationContextModule), getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
      }

      /**
       * Wraps the activity's factory in a one-element immutable set.
       */
      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        return Collections.<ViewModelProvider.Factory>singleton(getProvideFactory());
      }

      /**
       * Passes the application-wide ConfigManager, building it on the first injection.
       */
      private AppRatingActivity injectAppRatingActivity2(AppRatingActivity instance) {
        AppRatingActivity_MembersInjector.injectConfigManager(instance, DaggerGoodsApplication_HiltComponents_ApplicationC.this.getConfigManager());
        return instance;
      }

      /**
       * Passes the shared SettingsDatabase, which may build the filter database and DAO first.
       */
      private FilterActivity injectFilterActivity2(FilterActivity instance) {
        FilterActivity_MembersInjector.injectSettingsDatabase(instance, DaggerGoodsApplication_HiltComponents_ApplicationC.this.getSettingsDatabase());
        return instance;
      }

      private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
        SettingsActivity_MembersInjector.injectLocaleController(instance, DaggerGoodsApplication_HiltComponents_ApplicationC.this.getLocaleController());
        return instance;
      }

      private ChooseLanguageActivity injectChooseLanguageActivity2(ChooseLanguageActivity instance) {
        ChooseLanguageActivity_MembersInjector.injectLocaleController(instance, DaggerGoodsApplication_HiltComponents_ApplicationC.this.getLocaleController());
        return instance;
      }

      /**
       * The fragment must be set before build(); null is rejected immediately.
       */
      private final class FragmentCBuilder implements GoodsApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public GoodsApplication_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      /**
       * Requires a View before build(), or build() throws IllegalStateException.
       */
      private final class ViewCBuilder implements GoodsApplication_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public GoodsApplication_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      private final class ViewCImpl extends GoodsApplication_HiltComponents.ViewC {
        private ViewCImpl(View view) {

        }
      }

      /**
       * Holds the fragment for its view model factory. Every other dependency comes from the
       * enclosing activity or application component.
       */
      private final class FragmentCImpl extends GoodsApplication_HiltComponents.FragmentC {
        private final Fragment fragment;

        private FragmentCImpl(Fragment fragment) {

          this.fragment = fragment;
        }

        @Override
        public void injectCategoryFragment(CategoryFragment categoryFragment) {
        }

        @Override
        public void injectCouponsFragment(CouponsFragment couponsFragment) {
        }

        @Override
        public void injectGiftsFragment(GiftsFragment giftsFragment) {
        }

        @Override
        public void injectHotProductsFragment(HotProductsFragment hotProductsFragment) {
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }

        /**
         * Reuses the parent activity's factory map, so fragment view models share the activity
         * component's cached providers. The fragment replaces the activity as the owner passed in.
         */
        private ViewModelProvider.Factory getProvideFactory() {
          return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerGoodsApplication_HiltComponents_ApplicationC.this.applicationContextModule), ActivityCImpl.this.getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
        }

        /**
         * Returns a one-element immutable set holding this fragment's factory.
         */
        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          return Collections.<ViewModelProvider.Factory>singleton(getProvideFactory());
        }

        /**
         * The view is required; build() throws IllegalStateException if view() was never called.
         */
        private final class ViewWithFragmentCBuilder implements GoodsApplication_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public GoodsApplication_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        private final class ViewWithFragmentCImpl extends GoodsApplication_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View view) {

          }
        }
      }

      /**
       * Activity-level dispatcher. Ids 0 to 6 match the getXxx_AssistedFactoryProvider methods
       * above. Any other id throws AssertionError carrying the id, so a new binding needs both a
       * case here and a new id in its getter.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Calls the matching assisted-factory getter each time, so get() returns a new factory
          // object on every call.
          switch (id) {
            case 0: // shopping.express.sales.ali.ui.category.CategoryViewModel_AssistedFactory 
            return (T) getCategoryViewModel_AssistedFactory();

            case 1: // shopping.express.sales.ali.ui.category.coupons.CouponsViewModel_AssistedFactory 
            return (T) getCouponsViewModel_AssistedFactory();

            case 2: // shopping.express.sales.ali.ui.category.gift.GiftsViewModel_AssistedFactory 
            return (T) getGiftsViewModel_AssistedFactory();

            case 3: // shopping.express.sales.ali.ui.hot.HotViewModel_AssistedFactory 
            return (T) getHotViewModel_AssistedFactory();

            case 4: // shopping.express.sales.ali.ui.onboarding.OnboardingViewModel_AssistedFactory 
            return (T) getOnboardingViewModel_AssistedFactory();

            case 5: // shopping.express.sales.ali.ui.promotiondetails.ProductDetailsViewModel_AssistedFactory 
            return (T) getProductDetailsViewModel_AssistedFactory();

            case 6: // shopping.express.sales.ali.ui.promotion.PromotionViewModel_AssistedFactory 
            return (T) getPromotionViewModel_AssistedFactory();

            default: throw new AssertionError(id);
          }
        }
      }
    }
  }

  /**
   * Application-level dispatcher for ids 0 to 5. Each case calls a memoized getter, so repeated
   * get() calls return the same cached instance. An unknown id throws AssertionError with that id.
   */
  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // The ids must stay in step with the numbers passed by the getXxxProvider methods of the
      // enclosing class.
      switch (id) {
        case 0: // shopping.express.sales.ali.connection.ProductService 
        return (T) getProductService();

        case 1: // shopping.express.sales.ali.connection.ConfigManager 
        return (T) getConfigManager();

        case 2: // shopping.express.sales.ali.connection.AliBabaService 
        return (T) getAliBabaService();

        case 3: // shopping.express.sales.ali.connection.ShareLinkBuilder 
        return (T) getShareLinkBuilder();

        case 4: // shopping.express.sales.ali.connection.TranslationService 
        return (T) getTranslationService();

        case 5: // shopping.express.sales.ali.utilities.SettingsDatabase 
        return (T) getSettingsDatabase();

        default: throw new AssertionError(id);
      }
    }
  }
}
