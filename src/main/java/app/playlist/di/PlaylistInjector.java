/*
 * Injection entry point that PlaylistInjectListener casts the activity component to.
 */
package app.playlist.di;

import com.torvera.cv5iptv.ui.playlistparser.PlayListParserActivity;

public interface PlaylistInjector {
    void injectPlaylist(PlayListParserActivity host);
}
