/*
 * Injects MessagingService through Hilt's service component before the Firebase messaging service
 * starts. onCreate calls inject, which casts the component from generatedComponent to
 * MessagingService_GeneratedInjector and passes this object in. The ServiceComponentManager behind
 * the component is created lazily, and only once.
 */
package shopping.express.sales.ali.flight;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of MessagingService: injects it through the service component before its onCreate runs.
 */
public abstract class Hilt_MessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_MessagingService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting before super.onCreate means the injected fields are already set when the base
    // service starts its work.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected final ServiceComponentManager componentManager() {
    // The volatile field and the second check under the lock ensure that two threads never create
    // two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    ((MessagingService_GeneratedInjector) generatedComponent()).injectMessagingService(UnsafeCasts.<MessagingService>unsafeCast(this));
  }
}
