package app.home.fragment;

import com.torvera.cv5iptv.ui.home.HomeFragment;

/**
 * The home fragment, as its list and tag handlers reach it.
 */
public final class HomeFragmentHolder {
    /**
     * Set once when the holder is made.
     */
    public final HomeFragment fragment;

    public HomeFragmentHolder(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
