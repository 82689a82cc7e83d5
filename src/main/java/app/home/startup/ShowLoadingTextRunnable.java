/*
 * Runnable that makes the held activity's loading text visible. It reads the view field when it
 * runs, so that field must already be assigned.
 */
package app.home.startup;

import android.view.View;

import com.torvera.cv5iptv.ui.LinksFiltroActivity;

public final class ShowLoadingTextRunnable implements Runnable {

    public final LinksFiltroActivity activity;

    public ShowLoadingTextRunnable(LinksFiltroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.loadingText.setVisibility(View.VISIBLE);
    }

}
