/*
 * Context listener that injects the splash activity exactly once. The flag is set before
 * injection, so a failed injection is not retried. The activity must be a MobileSplashActivity,
 * and the component must implement SplashInjector; otherwise the casts throw ClassCastException.
 */
package app.home.startup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torvera.cv5iptv.ui.MobileSplashActivity;

public class SplashActivityCallback implements OnContextAvailableListener {

    public final BaseSplashActivity activity;


    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            SplashInjector injector = (SplashInjector) activity.generatedComponent();

            MobileSplashActivity splashActivity = (MobileSplashActivity) activity;

            injector.injectSplash(splashActivity);
        }
    }

    public SplashActivityCallback(BaseSplashActivity baseSplashActivity) {
        this.activity = baseSplashActivity;
    }
}
