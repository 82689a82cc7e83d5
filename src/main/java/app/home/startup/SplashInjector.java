package app.home.startup;

import com.torvera.cv5iptv.ui.MobileSplashActivity;

/**
 * Implemented by the object returned from BaseSplashActivity.generatedComponent().
 */
public interface SplashInjector {
    void injectSplash(MobileSplashActivity mobileSplashActivity);
}
