/*
 * Base for the splash activity that creates its dependency component lazily. It gives the
 * activity's view models a factory that can inject them. The constructor registers a
 * SplashActivityCallback, which runs the one-time injection as soon as a context is available.
 */
package app.home.startup;

import com.torvera.cv5iptv.core.BaseActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseSplashActivity extends BaseActivity implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public BaseSplashActivity() {
        this.componentLock = new Object();
        this.injected = false;

        addOnContextAvailableListener(new SplashActivityCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {

            synchronized (this.componentLock) {
                if (this.componentManager == null) {

                    this.componentManager = new ActivityComponentManager(this);

                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models for this activity are created through the
        // injection-aware factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
