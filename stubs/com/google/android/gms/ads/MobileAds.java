/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not served to this build): only the
 * classes and members the app calls. Loads answer on the main looper: "no fill" unless a
 * test asks StandInAds to fill.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public final class MobileAds {
  private MobileAds() {
  }

  /**
   * The adapter map is always empty, whereas the SDK lists its adapters.
   */
  public static void initialize(Context context, OnInitializationCompleteListener listener) {
    InitializationStatus status = Collections::emptyMap;
    answer(() -> listener.onInitializationComplete(status));
  }

  /** Every answer of the stand-in arrives later on the main looper, as the SDK's does. */
  static void answer(Runnable runnable) {
    new Handler(Looper.getMainLooper()).post(runnable);
  }

  static LoadAdError noFill() {
    return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
  }
}
