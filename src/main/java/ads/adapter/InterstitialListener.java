/*
 * Turns full-screen ad callbacks into AdEventListener calls. It looks up the adapter's listener
 * anew on each event, so a listener cleared by clearListener or destroy receives nothing. A
 * dismissal reports a finished ad, a show failure becomes an Exception carrying the error's
 * message, and a successful show is forwarded as shown.
 */
package ads.adapter;

import app.ads.controllers.AdEventListener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

// Forwards full-screen ad events to the adapter's current listener
public final class InterstitialListener extends FullScreenContentCallback {
    public final InterstitialAdAdapter adapter;

    public InterstitialListener(InterstitialAdAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdEventListener adEventListener = this.adapter.listener;
        if (adEventListener != null) {
            adEventListener.onAdFinished(true);
        }

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        AdEventListener adEventListener = this.adapter.listener;
        if (adEventListener != null) {
            adEventListener.onAdError(new Exception(error.getMessage()));
        }

    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdEventListener adEventListener = this.adapter.listener;
        if (adEventListener != null) {
            adEventListener.onAdShown();
        }

    }
}
