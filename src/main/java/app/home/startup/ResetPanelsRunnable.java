/*
 * Runnable that moves a LinksFiltroActivity into its ready state: it shows the continue button and
 * hides the progress bar and the loading, title and subtitle texts. It reads the activity's view
 * fields directly, so they must be assigned before it runs.
 */
package app.home.startup;

import android.view.View;

import com.torvera.cv5iptv.ui.LinksFiltroActivity;

public final class ResetPanelsRunnable implements Runnable {

    public final LinksFiltroActivity activity;

    @Override
    public final void run() {
        activity.continuePlayButton.setVisibility(View.VISIBLE);

        activity.progressBar.setVisibility(View.GONE);
        activity.loadingText.setVisibility(View.GONE);
        activity.titleText.setVisibility(View.GONE);
        activity.subtitleText.setVisibility(View.GONE);
    }

    public ResetPanelsRunnable(LinksFiltroActivity linksFiltroActivity) {
        this.activity = linksFiltroActivity;
    }


}
