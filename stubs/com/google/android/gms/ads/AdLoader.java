/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not served to this build): only the
 * classes and members the app calls. Loads answer on the main looper: "no fill" unless a
 * test asks StandInAds to fill.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
  private final AdListener listener;
  private final NativeAd.OnNativeAdLoadedListener onNativeAdLoaded;

  private AdLoader(Builder builder) {
    this.listener = builder.listener;
    this.onNativeAdLoaded = builder.onNativeAdLoaded;
  }

  public void loadAd(AdRequest request) {
    StandInAds.answerNative(onNativeAdLoaded, listener);
  }

  public static final class Builder {
    private AdListener listener;
    private NativeAd.OnNativeAdLoadedListener onNativeAdLoaded;

    /**
     * Context and unit id are ignored here; StandInAds decides every answer.
     */
    public Builder(Context context, String adUnitId) {
    }

    public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
      this.onNativeAdLoaded = listener;
      return this;
    }

    public Builder withAdListener(AdListener listener) {
      this.listener = listener;
      return this;
    }

    public AdLoader build() {
      return new AdLoader(this);
    }
  }
}
