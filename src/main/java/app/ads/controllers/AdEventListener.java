package app.ads.controllers;

/**
 * A simple listener for when the ad is closed or not shown, is shown, or fails to show.
 */
public interface AdEventListener {

    /**
     * Called once the shown ad is dismissed, so the screen can carry on.
     */
    void onAdFinished(boolean shown);

    void onAdShown();

    void onAdError(Exception exception);
}
