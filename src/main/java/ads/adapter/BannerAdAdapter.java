package ads.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads.controllers.BannerAdController;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdAdapter implements BannerAdController {
    public final AdRequest.Builder adRequest;
    public AdView adView;

    public BannerAdAdapter(AdRequest.Builder adRequest) {
        Intrinsics.checkNotNullParameter(adRequest, "adRequest");
        this.adRequest = adRequest;
    }

    @Override
    public void loadAd(Context context, String adId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adId, "adId");
        // The view is created once and reused; later calls only issue a new request with the
        // stored builder.
        if (adView == null) {
            AdView view = new AdView(context);
            view.setAdUnitId(adId);
            view.setAdSize(AdSize.BANNER);
            adView = view;
        }

        AdView adView = this.adView;
        // Non-null check; after destroy() a new view is created on the next load.
        Intrinsics.checkNotNull(adView);
        adView.loadAd(adRequest.build());
    }

    @Override
    public void showAd(FrameLayout container) {
        Intrinsics.checkNotNullParameter(container, "container");
        // The container holds only this banner; earlier children are removed.
        container.removeAllViews();
        AdView view = this.adView;
        // Fails if showAd is called before loadAd or after destroy().
        Intrinsics.checkNotNull(view);
        container.addView(view);
        // Stays hidden until the ad listener reveals it
        container.setVisibility(View.GONE);

        AdView adView = this.adView;
        Intrinsics.checkNotNull(adView);
        // The listener holds the container so it can show it later; destroy() clears it to drop
        // that reference.
        adView.setAdListener(new BannerAdListener(container));
    }

    @Override
    public void destroy() {
        AdView adView = this.adView;
        if (adView != null) {
            adView.setAdListener(null);
        }
        ViewGroup adView1 = this.adView;
        if (adView1 != null) {
            adView1.removeAllViews();
        }
        AdView adView2 = this.adView;
        if (adView2 != null) {
            adView2.destroy();
        }
        // Dropping the view makes the next loadAd build a fresh one.
        this.adView = null;
    }

    @Override
    public void onPause() {
        AdView adView = this.adView;
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        AdView adView = this.adView;
        if (adView != null) {
            adView.resume();
        }
    }
}
