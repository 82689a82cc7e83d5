/*
 * Base activity that wires Hilt injection into the main activity. Both constructors register a
 * MainActivityInjectListener as a context-available listener. The activity component manager is
 * built lazily under componentLock with double-checked locking, and view models use Hilt's
 * activity factory around the default one.
 */
package app.main.drawer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltMainActivity extends AppCompatActivity implements GeneratedComponentManager {
    public boolean injected = false;

    public HiltMainActivity() {
        this.addOnContextAvailableListener(new MainActivityInjectListener(this));
    }

    public HiltMainActivity(int contentLayoutId) {
        super(contentLayoutId);
        this.addOnContextAvailableListener(new MainActivityInjectListener(this));
    }

    /**
     * volatile, so the manager assigned inside the lock is visible to the unsynchronized null
     * check.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock  = new Object();

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
