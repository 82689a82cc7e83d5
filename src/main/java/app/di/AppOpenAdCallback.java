package app.di;

import com.torvera.cv5iptv.AppOpenManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Tracks app-open ad display so only one ad shows at a time.
 */
public class AppOpenAdCallback extends FullScreenContentCallback {

    public final AppOpenManager manager;

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The ad is now being shown.
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Set the ad reference to null so you don't show the ad a second time.
        // Clearing the ad first keeps the dismissed ad from being shown a second time.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;

        // Starts loading the next ad once the flag is reset.
        manager.fetchAd();
    }

    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }
}
