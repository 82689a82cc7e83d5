/*
 * Base for the playlist parser activity that connects it to Hilt injection, built on
 * AppCompatActivity. Both constructors register PlaylistInjectListener, so injection happens once
 * the context is available whichever constructor is used. generatedComponent lazily builds a
 * single ActivityComponentManager, and the default view model factory is wrapped so Hilt can
 * create view models.
 */
package app.playlist.di;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PlaylistActivityBase extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by PlaylistInjectListener so injection runs only once.
     */
    public boolean injected = false;

    public PlaylistActivityBase() {
        addOnContextAvailableListener(new PlaylistInjectListener(this));
    }

    /**
     * Passes the layout id to AppCompatActivity, which inflates it as the content view.
     */
    public PlaylistActivityBase(int contentLayoutId) {
        super(contentLayoutId);
        addOnContextAvailableListener(new PlaylistInjectListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null)
                    componentManager = new ActivityComponentManager(this);
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
