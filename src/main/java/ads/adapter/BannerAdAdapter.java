/*
 * Wraps a single banner AdView behind the BannerAdController calls. loadAd creates the view on
 * first use and requests an ad. showAd moves that view into a container that stays hidden until a
 * BannerAdListener sees an ad load. destroy releases the view so the next load builds a fresh one.
 * loadAd must run before showAd, because showAd requires the view to exist.
 */
package ads.adapter;

import android.content.Context;
import android.view.View;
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
        // The view is built only once and later calls reuse it, so a different adId passed later
        // is not applied until destroy clears the view.
        if (adView == null) {
            AdView view = new AdView(context);
            view.setAdUnitId(adId);
            view.setAdSize(AdSize.BANNER);
            adView = view;
        }

        Intrinsics.checkNotNull(adView);
        adView.loadAd(adRequest.build());
    }

    @Override
    public void showAd(FrameLayout container) {
        Intrinsics.checkNotNullParameter(container, "container");
        // Removing the old children first leaves the banner as the container's only child.
        container.removeAllViews();
        Intrinsics.checkNotNull(adView);
        container.addView(adView);
        // Stays hidden until the ad listener reveals it
        container.setVisibility(View.GONE);

        adView.setAdListener(new BannerAdListener(container));
    }

    @Override
    public void destroy() {
        if (adView != null) {
            adView.setAdListener(null);
            adView.removeAllViews();
            adView.destroy();
        }
        // Clearing the field makes a later loadAd start with a new view.
        this.adView = null;
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        if (adView != null) {
            adView.resume();
        }
    }
}
