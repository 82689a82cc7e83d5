/*
 * Interstitial ad contract: load by unit id, show over an activity with an AdEventListener, clear
 * that listener, destroy.
 */
package app.ads.controllers;

import android.app.Activity;
import android.content.Context;

public interface InterstitialAdController {
    void loadAd(Context context, String adUnitId);

    void showAd(Activity activity, AdEventListener listener);

    void clearListener(AdEventListener listener);

    void destroy();
}
