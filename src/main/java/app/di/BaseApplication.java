package app.di;

import android.app.Application;

import com.torvera.cv5iptv.MyApplication;

/**
 * Application class that owns the component manager for the app-wide graph.
 */
public abstract class BaseApplication extends Application implements s.a.b.b {

  public final s.a.a.c.c.c componentManager =
      new s.a.a.c.c.c(new s.a.a.c.c.d() {});

  @Override
  public final Object j() {
    return componentManager.j();
  }

  @Override
  public void onCreate() {
    // Injects the application before the regular start-up runs.
    ((AppInjector) componentManager.j()).inject((MyApplication) this);
    super.onCreate();
  }
}
