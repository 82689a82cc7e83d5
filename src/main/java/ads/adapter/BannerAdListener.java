package ads.adapter;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

// Shows the banner container once the ad reports back
public final class BannerAdListener extends AdListener {
    public final FrameLayout container;

    public BannerAdListener(FrameLayout container) {
        super();
        this.container = container;
    }

    @Override
    public void onAdLoaded() {
        container.setVisibility(View.VISIBLE);
    }
}
