/*
 * Injects the playlist parser activity the first time its context becomes available, using the
 * component from PlaylistActivityBase.
 */
package app.playlist.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.torvera.cv5iptv.ui.playlistparser.PlayListParserActivity;

public class PlaylistInjectListener
        implements OnContextAvailableListener {
    public final PlaylistActivityBase host;

    public PlaylistInjectListener(PlaylistActivityBase host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so repeated callbacks do nothing. The cast requires
        // the host to be a PlayListParserActivity.
        if (!host.injected) {
            host.injected = true;
            ((PlaylistInjector) host.generatedComponent()).injectPlaylist((PlayListParserActivity) host);
        }
    }
}
