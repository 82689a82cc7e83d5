package ads.adapter;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads.controllers.BannerAdController;

import h.x.c.k;

import n.f.b.c.a.f;
import n.f.b.c.a.g;
import n.f.b.c.a.i;
import n.f.b.c.j.a.l1;
import n.f.b.c.j.a.t_2;

public final class BannerAdAdapter implements BannerAdController {
    public final f.a adRequest;
    public i adView;

    public BannerAdAdapter(f.a adRequest) {
        k.e(adRequest, "adRequest");
        this.adRequest = adRequest;
    }

    @Override
    public void loadAd(Context context, String adId) {
        k.e(context, "context");
        k.e(adId, "adId");
        // The view is created once and reused; later calls only issue a new request with the
        // stored builder.
        if (adView == null) {
            i view = new i(context);
            view.setAdUnitId(adId);
            view.setAdSize(g.h);
            adView = view;
        }

        n.f.b.c.a.k adView = this.adView;
        // Non-null check; after destroy() a new view is created on the next load.
        k.c(adView);
        adView.a(new f(adRequest));
    }

    @Override
    public void showAd(FrameLayout container) {
        k.e(container, "container");
        // The container holds only this banner; earlier children are removed.
        container.removeAllViews();
        i view = this.adView;
        // Fails if showAd is called before loadAd or after destroy().
        k.c(view);
        container.addView(view);
        // Stays hidden until the ad listener reveals it
        container.setVisibility(View.GONE);

        n.f.b.c.a.k adView = this.adView;
        k.c(adView);
        // The listener holds the container so it can show it later; destroy() clears it to drop
        // that reference.
        adView.setAdListener(new BannerAdListener(container));
    }

    @Override
    public void destroy() {
        n.f.b.c.a.k adView = this.adView;
        if (adView != null) {
            adView.setAdListener(null);
        }
        ViewGroup adView1 = this.adView;
        if (adView1 != null) {
            adView1.removeAllViews();
        }
        n.f.b.c.a.k adView2 = this.adView;
        if (adView2 != null) {
            // Reaches the view's internal manager; the remote is null until it is set up, so each
            // lifecycle call is skipped until then.
            l1 adManager = adView2.p;
            adManager.getClass();
            try {
                t_2 remote = adManager.i;
                if (remote != null) {
                    remote.c();
                }
            } catch (RemoteException e) {
                // A RemoteException is logged and swallowed, so teardown still continues.
                n.f.b.c.f.o.a.j3("#007 Could not call remote method.", e);
            }

        }
        // Dropping the view makes the next loadAd build a fresh one.
        this.adView = null;
    }

    @Override
    public void onPause() {
        n.f.b.c.a.k adView = this.adView;
        if (adView != null) {
            l1 adManager = adView.p;
            adManager.getClass();
            try {
                t_2 remote = adManager.i;
                if (remote != null) {
                    remote.d();
                }
            } catch (RemoteException e) {
                n.f.b.c.f.o.a.j3("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public void onResume() {
        n.f.b.c.a.k adView = this.adView;
        if (adView != null) {
            l1 adManager = adView.p;
            adManager.getClass();
            try {
                t_2 remote = adManager.i;
                if (remote != null) {
                    remote.f();
                }
            } catch (RemoteException e) {
                n.f.b.c.f.o.a.j3("#007 Could not call remote method.", e);
            }
        }
    }
}
