/*
 * generatedComponent() is the single path to the application component: it delegates to the
 * manager, which obtains the component from the supplier. onCreate uses that component to inject
 * GoodsApplication and then continues with Application.onCreate.
 */
package shopping.express.sales.ali;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of GoodsApplication: creates the application component on first use and injects the
 * application before its onCreate runs.
 */
public abstract class Hilt_GoodsApplication extends Application implements GeneratedComponentManager<Object> {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerGoodsApplication_HiltComponents_ApplicationC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_GoodsApplication.this))
          .build();
    }
  });

  protected final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    ((GoodsApplication_GeneratedInjector) generatedComponent()).injectGoodsApplication(UnsafeCasts.<GoodsApplication>unsafeCast(this));
    super.onCreate();
  }
}
