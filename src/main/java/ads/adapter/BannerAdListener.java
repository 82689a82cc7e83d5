package ads.adapter;

import android.view.View;
import android.widget.FrameLayout;

import n.f.b.c.a.c;

// Shows the banner container once the ad reports back
public final class BannerAdListener extends c {
    public final FrameLayout container;

    public BannerAdListener(FrameLayout container) {
        super();
        this.container = container;
    }

    @Override
    public void f() {
        container.setVisibility(View.VISIBLE);
    }
}
