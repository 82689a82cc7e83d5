/*
 * Native ad contract: load by unit id, show inside a layout, destroy when done.
 */
package app.ads.controllers;

import android.content.Context;
import android.widget.FrameLayout;

public interface NativeAdController {

    void loadAd(Context context, String adUnitId);

    void showAd(FrameLayout frameLayout);

    void destroy();
}
