/*
 * Injects the player activity the first time its context becomes available, using the component
 * from PlayerActivityBase.
 */
package app.player.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torvera.cv5iptv.ui.player.MobilePlayerActivity;

public class PlayerInjectListener
        implements OnContextAvailableListener {
    public final PlayerActivityBase host;

    public PlayerInjectListener(PlayerActivityBase host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so later context callbacks skip injection. The cast
        // requires the host to be a MobilePlayerActivity.
        if (!host.injected) {
            host.injected = true;
            ((PlayerInjector) host.generatedComponent()).injectPlayer((MobilePlayerActivity) host);
        }
    }
}
