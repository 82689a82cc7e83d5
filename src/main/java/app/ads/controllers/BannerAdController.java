/*
 * Banner ad contract: load by unit id, show in a layout, then pause, resume and destroy.
 */
package app.ads.controllers;

import android.content.Context;
import android.widget.FrameLayout;

public interface BannerAdController {

    void loadAd(Context context, String adUnitId);

    void showAd(FrameLayout frameLayout);

    void destroy();

    void onPause();

    void onResume();
}
