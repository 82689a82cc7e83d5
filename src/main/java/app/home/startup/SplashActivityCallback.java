package app.home.startup;

import android.content.Context;

import com.torvera.cv5iptv.ui.MobileSplashActivity;

public class SplashActivityCallback implements p.a.d.b {

    public final BaseSplashActivity activity;


    /**
     * Injects the splash activity only once; the injected flag stops repeat injection.
     */
    @Override
    public void a(Context context) {


        BaseSplashActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            SplashInjector injector = (SplashInjector) activity.j();

            // The cast throws if the activity is not a MobileSplashActivity.
            MobileSplashActivity splashActivity = (MobileSplashActivity) activity;

            injector.injectSplash(splashActivity);
        }
    }

    public SplashActivityCallback(BaseSplashActivity baseSplashActivity) {
        this.activity = baseSplashActivity;
    }
}
