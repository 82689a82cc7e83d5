package app.main.drawer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torvera.cv5iptv.ui.main.MobileMainActivity;

/**
 * Injects the main activity once, when its context first becomes available.
 */
public class MainActivityInjector implements OnContextAvailableListener {
    public final HiltMainActivity activity;

    public MainActivityInjector(HiltMainActivity activity1) {
        this.activity = activity1;
    }

    @Override
    public void onContextAvailable(Context context1) {
        HiltMainActivity activity1 = this.activity;
        // The flag prevents a second injection if the context becomes available again, for example
        // after recreation of the listener.
        if (!activity1.injected) {
            activity1.injected = true;

            // inject
            MainActivityInjector2 injector = (MainActivityInjector2)activity1.generatedComponent();
            MobileMainActivity act = (MobileMainActivity)activity1;
            injector.injectMainActivity(act);
        }
    }
}
