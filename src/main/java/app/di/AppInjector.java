/*
 * Injection entry point called with the application object at start-up.
 */
package app.di;

import com.torvera.cv5iptv.MyApplication;

public interface AppInjector {
    void inject(MyApplication application);
}
