/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not served to this build): only the
 * classes and members the app calls. Loads answer on the main looper: "no fill" unless a
 * test asks StandInAds to fill.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandInAds;

public abstract class InterstitialAd {
  /**
   * Context, unit id and request are ignored; StandInAds decides the answer.
   */
  public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
    StandInAds.answerInterstitial(callback);
  }

  public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

  public abstract void show(Activity activity);
}
