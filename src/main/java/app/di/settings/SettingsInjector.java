package app.di.settings;

import com.torvera.cv5iptv.ui.settings.SettingsActivity;

/**
 * Implemented by the activity component; the settings screen's base casts the component to it.
 */
public interface SettingsInjector {
    /**
     * Fills the injected fields of the given settings activity.
     */
    void injectSettingsActivity(SettingsActivity settingsActivity);
}
