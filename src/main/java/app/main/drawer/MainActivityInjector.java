/*
 * Injection entry point through which a component fills a MobileMainActivity's dependencies.
 */
package app.main.drawer;

import com.torvera.cv5iptv.ui.main.MobileMainActivity;

public interface MainActivityInjector {
    void injectMainActivity(MobileMainActivity activity);
}
