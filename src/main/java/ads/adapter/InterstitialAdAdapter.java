package ads.adapter;

import android.app.Activity;
import android.content.Context;

import app.ads.controllers.AdEventListener;
import app.ads.controllers.InterstitialAdController;

import h.x.c.k;

import n.f.b.c.a.f;
import n.f.b.c.a.m;

public final class InterstitialAdAdapter implements InterstitialAdController {

    /**
     * Null until a load succeeds, and again after a failed load or destroy().
     */
    public n.f.b.c.a.z.a interstitialAd;
    public final f.a adRequest;

    
    public AdEventListener listener;

    public InterstitialAdAdapter(f.a adRequest) {
        k.e(adRequest, "adRequest");
        this.adRequest = adRequest;
    }

    @Override
    public void loadAd(Context context, String adId) {
        k.e(context, "context");
        k.e(adId, "adId");
        f.a request = adRequest;

        // Loading is asynchronous; showAd before the callback sees null and reports
        // onAdFinished(false).
        n.f.b.c.a.z.a.a(context, adId, new f(request), new n.f.b.c.a.z.b() {
            @Override
            public void a(m error) {
                k.e(error, "p0");
                interstitialAd = null;
                // The exception and message are built and not used, so a load failure reaches no
                // listener.
                new Exception(error.b);
                String text = "Error " + InterstitialAdAdapter.this.getClass().getName() + " :";
                k.e(text, "message");
            }

            @Override
            public void b(Object o) {
                n.f.b.c.a.z.a ad = (n.f.b.c.a.z.a) o;
                k.e(ad, "ad");
                interstitialAd = ad;
                k.c(ad);
                // Events from the loaded ad reach the adapter's current listener through
                // InterstitialListener.
                ad.b(new InterstitialListener(InterstitialAdAdapter.this));
                k.e(InterstitialAdAdapter.this.getClass().getName() + " : loaded", "message");
            }
        });
    }

    @Override
    public void showAd(Activity activity, AdEventListener listener) {
        k.e(activity, "activity");
        k.e(listener, "listener");
        // The listener is stored first, so even the not-loaded path and later events use it.
        this.listener = listener;
        if (interstitialAd == null) {
            listener.onAdFinished(false);
            return;
        }

        k.c(interstitialAd);
        interstitialAd.d(activity);
    }

    @Override
    public void clearListener(AdEventListener listener) {
        // Clears whatever listener is set, even if it is not the one passed in.
        this.listener = null;
    }


    @Override
    public void destroy() {
        if (interstitialAd != null) {
            // Detaches the event forwarder so the ad no longer calls into this adapter.
            interstitialAd.b(null);
        }

        interstitialAd = null;
        listener = null;
    }
}
