package app.player.di;

import com.torvera.cv5iptv.ui.player.MobilePlayerActivity;

/**
 * The player activity, as its channel list handlers reach it.
 */
public final class PlayerOwner {
    /**
     * The channel list handlers share this one reference to the activity.
     */
    public final MobilePlayerActivity activity;

    public PlayerOwner(MobilePlayerActivity activity) {
        this.activity = activity;
    }
}
