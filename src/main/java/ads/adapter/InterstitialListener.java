package ads.adapter;

import app.ads.controllers.AdEventListener;

import n.f.b.c.a.l;

// Forwards full-screen ad events to the adapter's current listener
public final class InterstitialListener extends l {
    /**
     * The listener is read from the adapter on each event, so a listener set or cleared later
     * takes effect.
     */
    public final InterstitialAdAdapter adapter;

    public InterstitialListener(InterstitialAdAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    /**
     * Reports true to mean the ad was shown and then closed.
     */
    @Override
    public void a() {
        AdEventListener adEventListener = this.adapter.listener;
        if (adEventListener != null) {
            adEventListener.onAdFinished(true);
        }

    }

    @Override
    public void b(n.f.b.c.a.a error) {
        AdEventListener adEventListener = this.adapter.listener;
        if (adEventListener != null) {
            adEventListener.onAdError(new Exception(error.b));
        }

    }

    @Override
    public void c() {
        AdEventListener adEventListener = this.adapter.listener;
        if (adEventListener != null) {
            adEventListener.onAdShown();
        }

    }
}
