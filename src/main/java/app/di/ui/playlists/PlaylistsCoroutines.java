package app.di.ui.playlists;

import com.torvera.cv5iptv.ui.playlists.PlayListsFragment;

/**
 * Implemented by the fragment component; the playlists screen's base casts the component to it.
 */
public interface PlaylistsCoroutines {
    /**
     * Fills the injected fields of the given playlists fragment.
     */
    void injectPlayListsFragment(PlayListsFragment playListsFragment);
}
