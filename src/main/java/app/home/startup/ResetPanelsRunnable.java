package app.home.startup;

import android.view.View;

import com.torvera.cv5iptv.ui.LinksFiltroActivity;

/**
 * Shows the continue button and hides the progress bar and all three texts, undoing the
 * Show*TextRunnable steps.
 */
public final class ResetPanelsRunnable implements Runnable {

    public final LinksFiltroActivity activity;

    @Override
    public final void run() {

        LinksFiltroActivity linksFiltroActivity = this.activity;

        linksFiltroActivity.continuePlayButton.setVisibility(View.VISIBLE);

        int i = View.GONE;
        linksFiltroActivity.progressBar.setVisibility(i);
        linksFiltroActivity.loadingText.setVisibility(i);
        linksFiltroActivity.titleText.setVisibility(i);
        linksFiltroActivity.subtitleText.setVisibility(i);
    }

    public ResetPanelsRunnable(LinksFiltroActivity linksFiltroActivity) {
        this.activity = linksFiltroActivity;
    }


}
