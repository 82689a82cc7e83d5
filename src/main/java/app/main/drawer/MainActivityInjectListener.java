/*
 * Context-available callback that injects the main activity's fields through its generated
 * component, guarded by the activity's injected flag.
 */
package app.main.drawer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torvera.cv5iptv.ui.main.MobileMainActivity;

public class MainActivityInjectListener implements OnContextAvailableListener {
    public final HiltMainActivity activity;

    public MainActivityInjectListener(HiltMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // A repeat callback finds the flag set and does nothing, so injection happens at most once
        // per activity instance.
        if (!activity.injected) {
            activity.injected = true;

            // inject
            MainActivityInjector injector = (MainActivityInjector)activity.generatedComponent();
            injector.injectMainActivity((MobileMainActivity)activity);
        }
    }
}
