/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not served to this build): only the
 * classes and members the app calls. Loads answer on the main looper: "no fill" unless a
 * test asks StandInAds to fill.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
  private AdListener adListener;
  private String adUnitId;
  private AdSize adSize;

  public AdView(Context context) {
    super(context);
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  /**
   * The request and unit id are ignored; only StandInAds.setFill decides the answer.
   */
  public void loadAd(AdRequest request) {
    MobileAds.answer(() -> {
      if (adListener != null && StandInAds.fills()) {
        adListener.onAdLoaded();
      } else if (adListener != null) {
        adListener.onAdFailedToLoad(MobileAds.noFill());
      }
    });
  }

  public void pause() {
  }

  public void resume() {
  }

  public void destroy() {
    adListener = null;
  }
}
