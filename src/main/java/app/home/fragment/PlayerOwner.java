package app.home.fragment;

import com.torvera.cv5iptv.ui.home.HomeFragment;

/**
 * The home fragment, as its list and tag handlers reach it.
 */
public final class PlayerOwner {
    public final HomeFragment fragment;

    public PlayerOwner(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
