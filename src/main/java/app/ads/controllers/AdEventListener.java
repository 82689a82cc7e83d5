package app.ads.controllers;

/**
 * A simple listener for when the ad is closed, its loading state changes or it fails to load/show.
 */
public interface AdEventListener {

    /**
     * Called once the shown ad is dismissed, so the screen can carry on.
     */
    void onAdClosed();

    void onAdLoadingChanged(boolean isLoading);

    void onAdFailed(Exception exception);
}
