/*
 * Application base that owns the app-wide AppComponent and injects the application into it before
 * the normal start-up. The cast in onCreate succeeds only when the running application is a
 * MyApplication.
 */
package app.di;

import android.app.Application;

import com.torvera.cv5iptv.MyApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {

  /**
   * The supplier builds an AppComponent around this application; the manager calls it when the
   * component is first requested and returns that same component afterwards.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return new AppComponent(new ApplicationContextModule(BaseApplication.this), null);
        }
      });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injects the application before the regular start-up runs.
    ((AppInjector) componentManager.generatedComponent()).inject((MyApplication) this);
    super.onCreate();
  }
}
