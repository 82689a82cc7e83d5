/*
 * Base for the player activity that wires it into Hilt injection. The constructor registers
 * PlayerInjectListener, which injects the activity once its context is available.
 * generatedComponent lazily creates one ActivityComponentManager that all later calls reuse, and
 * the default view model factory is wrapped so Hilt can create view models.
 */
package app.player.di;

import androidx.lifecycle.ViewModelProvider;

import com.torvera.player.ExoPlayerActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class PlayerActivityBase extends ExoPlayerActivity implements GeneratedComponentManager {
    /**
     * volatile so that the double-checked creation below publishes a fully built manager to other
     * threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by PlayerInjectListener so injection runs only once per activity instance.
     */
    public boolean injected = false;

    public PlayerActivityBase() {
        addOnContextAvailableListener(new PlayerInjectListener(this));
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
