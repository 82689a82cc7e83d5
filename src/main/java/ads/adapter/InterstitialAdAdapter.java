/*
 * Loads one full-screen interstitial ad in the background and shows it on request, reporting
 * outcomes to an AdEventListener. loadAd stores the ad only when its load callback succeeds, and
 * it attaches an InterstitialListener that reads this adapter's listener field at event time.
 * showAd sets that field before showing, so the listener set last receives the dismiss, error and
 * shown events. Calling showAd before a load has succeeded ends at once with onAdFinished(false).
 */
package ads.adapter;

import android.app.Activity;
import android.content.Context;

import app.ads.controllers.AdEventListener;
import app.ads.controllers.InterstitialAdController;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdAdapter implements InterstitialAdController {

    public InterstitialAd interstitialAd;
    public final AdRequest.Builder adRequest;

    
    /**
     * InterstitialListener reads this field on every event, and a null value means those events
     * are dropped.
     */
    public AdEventListener listener;

    public InterstitialAdAdapter(AdRequest.Builder adRequest) {
        Intrinsics.checkNotNullParameter(adRequest, "adRequest");
        this.adRequest = adRequest;
    }

    @Override
    public void loadAd(Context context, String adId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adId, "adId");
        InterstitialAd.load(context, adId, adRequest.build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Intrinsics.checkNotNullParameter(error, "p0");
                interstitialAd = null;
                // A load failure reaches no listener.
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                Intrinsics.checkNotNullParameter(ad, "ad");
                interstitialAd = ad;
                Intrinsics.checkNotNull(ad);
                // The callback holds this adapter rather than a listener, so later showAd or
                // clearListener calls change where events go.
                ad.setFullScreenContentCallback(new InterstitialListener(InterstitialAdAdapter.this));
            }
        });
    }

    @Override
    public void showAd(Activity activity, AdEventListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        if (interstitialAd == null) {
            listener.onAdFinished(false);
            return;
        }

        Intrinsics.checkNotNull(interstitialAd);
        interstitialAd.show(activity);
    }

    @Override
    public void clearListener(AdEventListener listener) {
        // The current listener is cleared whatever argument is passed.
        this.listener = null;
    }


    @Override
    public void destroy() {
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(null);
        }

        interstitialAd = null;
        listener = null;
    }
}
