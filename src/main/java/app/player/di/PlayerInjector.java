/*
 * Injection entry point that PlayerInjectListener casts the activity component to.
 */
package app.player.di;

import com.torvera.cv5iptv.ui.player.MobilePlayerActivity;

public interface PlayerInjector {
    void injectPlayer(MobilePlayerActivity activity);
}
