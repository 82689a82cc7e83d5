/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not served to this build): only the
 * classes and members the app calls. Every load answers "no fill" on the main looper.
 */
package com.google.android.gms.ads;

/** What every load of the stand-in answers. */
public final class StandInAds {
  private StandInAds() {
  }

  public static void answerNoFill(AdLoadCallback<?> callback) {
    MobileAds.answer(() -> callback.onAdFailedToLoad(MobileAds.noFill()));
  }
}
