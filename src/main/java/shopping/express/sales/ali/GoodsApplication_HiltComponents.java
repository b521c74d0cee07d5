/*
 * Declares one abstract component per level and links them in a chain: ApplicationC hands out the
 * retained-activity and service builders, ActivityRetainedC hands out the activity builder,
 * ActivityC the fragment and view builders, and FragmentC the view-with-fragment builder. Each
 * component also implements the injector interfaces of the classes injected at its level. The
 * runtime casts the component to the matching injector and calls it.
 */
package shopping.express.sales.ali;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import shopping.express.sales.ali.flight.MessagingService_GeneratedInjector;
import shopping.express.sales.ali.ui.AppRatingActivity_GeneratedInjector;
import shopping.express.sales.ali.ui.ChooseLanguageActivity_GeneratedInjector;
import shopping.express.sales.ali.ui.FilterActivity_GeneratedInjector;
import shopping.express.sales.ali.ui.SearchActivity_GeneratedInjector;
import shopping.express.sales.ali.ui.SettingsActivity_GeneratedInjector;
import shopping.express.sales.ali.ui.category.CategoryActivity_GeneratedInjector;
import shopping.express.sales.ali.ui.category.coupons.CouponsFragment_GeneratedInjector;
import shopping.express.sales.ali.ui.category.gift.GiftsFragment_GeneratedInjector;
import shopping.express.sales.ali.ui.fragment.CategoryFragment_GeneratedInjector;
import shopping.express.sales.ali.ui.hot.HotProductActivity_GeneratedInjector;
import shopping.express.sales.ali.ui.hot.HotProductsFragment_GeneratedInjector;
import shopping.express.sales.ali.ui.onboarding.OnboardingActivity_GeneratedInjector;
import shopping.express.sales.ali.ui.promotion.PromotionActivity_GeneratedInjector;
import shopping.express.sales.ali.ui.promotiondetails.PromotionDetailsActivity_GeneratedInjector;

/**
 * The component hierarchy that DaggerGoodsApplication_HiltComponents_ApplicationC implements:
 * application, retained activity, activity, fragment, view and service levels, each with the
 * entry points and injectors that the Hilt runtime and the entry-point classes look up.
 */
public final class GoodsApplication_HiltComponents {
  /**
   * The constructor is private, so the holder itself is never instantiated; only its nested
   * classes are used.
   */
  private GoodsApplication_HiltComponents() {
  }

  /**
   * The singleton root, built once per application by Hilt_GoodsApplication. Implementing
   * GoodsApplication_GeneratedInjector is what makes the cast in Hilt_GoodsApplication.onCreate
   * succeed, and its two entry points yield the builders for the retained-activity and service
   * components.
   */
  public abstract static class ApplicationC implements GoodsApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      ApplicationComponent,
      GeneratedComponent {
  }

  /**
   * Outlives configuration changes of an activity and yields the builder for each ActivityC; its
   * Builder narrows build() to return ActivityRetainedC.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedC build();
    }
  }

  /**
   * The service level; only MessagingService is injected here, through
   * MessagingService_GeneratedInjector.
   */
  public abstract static class ServiceC implements MessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Injects the ten listed activities through their injector interfaces.
   * DefaultViewModelFactories.ActivityEntryPoint supplies their default ViewModel factories, and
   * the two builder entry points create FragmentC and ViewC.
   */
  public abstract static class ActivityC implements AppRatingActivity_GeneratedInjector,
      CategoryActivity_GeneratedInjector,
      FilterActivity_GeneratedInjector,
      HotProductActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      PromotionActivity_GeneratedInjector,
      PromotionDetailsActivity_GeneratedInjector,
      ChooseLanguageActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Empty: it inherits the builder methods of ActivityComponentBuilder.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Injects the four listed fragments; ViewWithFragmentComponentBuilderEntryPoint lets views
   * inside these fragments get a ViewWithFragmentC.
   */
  public abstract static class FragmentC implements CategoryFragment_GeneratedInjector,
      CouponsFragment_GeneratedInjector,
      GiftsFragment_GeneratedInjector,
      HotProductsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * No view class at this level is listed for injection, so ViewC has no injectors and only
   * provides the component for views in an activity.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Also has no injectors; it is built through FragmentC for views attached inside a fragment.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
