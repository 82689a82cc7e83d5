/*
 * Asks the playlist parser activity to reload on every click of the view it is attached to; the
 * clicked view is ignored.
 */
package app.playlist.di;

import android.view.View;

import com.torvera.cv5iptv.ui.playlistparser.PlayListParserActivity;

public final class ReloadClickListener
        implements View.OnClickListener {
    public final PlayListParserActivity activity;

    public ReloadClickListener(PlayListParserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.reload();
    }
}
