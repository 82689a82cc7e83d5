/*
 * Stand-in for the Google Mobile Ads SDK (an ad service, not served to this build): what every load
 * answers. It answers "no fill" unless a test's own call asks it to fill.
 */
package com.google.android.gms.ads;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

public final class StandInAds {
  private static boolean fill;
  private static FullScreenContentCallback shown;
  private static String[] nativeContent = new String[3];

  private StandInAds() {
  }

  /** For tests: whether loads fill from now on. */
  public static void setFill(boolean fill) {
    StandInAds.fill = fill;
  }

  /** For tests: what a filled native ad holds. */
  public static void setNativeAd(String headline, String body, String callToAction) {
    nativeContent = new String[] {headline, body, callToAction};
  }

  /** For tests: the user closes the full-screen ad on show; false when none is shown. */
  public static boolean dismiss() {
    FullScreenContentCallback callback = shown;
    shown = null;
    if (callback != null) {
      callback.onAdDismissedFullScreenContent();
    }
    return callback != null;
  }

  static boolean fills() {
    return fill;
  }

  public static void answerNoFill(AdLoadCallback<?> callback) {
    MobileAds.answer(() -> callback.onAdFailedToLoad(MobileAds.noFill()));
  }

  /**
   * Whether a load fills depends only on the static fill flag set by tests, unlike the real SDK,
   * which requests the ad over the network.
   */
  public static void answerInterstitial(InterstitialAdLoadCallback callback) {
    if (!fill) {
      answerNoFill(callback);
      return;
    }
    MobileAds.answer(() -> callback.onAdLoaded(new InterstitialAd() {
      private FullScreenContentCallback contentCallback;

      @Override
      public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        contentCallback = callback;
      }

      @Override
      public void show(Activity activity) {
        // The activity is ignored and no screen opens. The real InterstitialAd.show displays the
        // ad full-screen in that activity.
        StandInAds.show(contentCallback);
      }
    }));
  }

  public static void answerAppOpen(AppOpenAd.AppOpenAdLoadCallback callback) {
    if (!fill) {
      answerNoFill(callback);
      return;
    }
    MobileAds.answer(() -> callback.onAdLoaded(new AppOpenAd() {
      private FullScreenContentCallback contentCallback;

      @Override
      public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        contentCallback = callback;
      }

      @Override
      public void show(Activity activity) {
        StandInAds.show(contentCallback);
      }
    }));
  }

  public static void answerNative(NativeAd.OnNativeAdLoadedListener loaded, AdListener listener) {
    if (!fill) {
      MobileAds.answer(() -> {
        if (listener != null) {
          listener.onAdFailedToLoad(MobileAds.noFill());
        }
      });
      return;
    }
    String[] content = nativeContent;
    MobileAds.answer(() -> loaded.onNativeAdLoaded(new NativeAd() {
      @Override
      public String getHeadline() {
        return content[0];
      }

      @Override
      public String getBody() {
        return content[1];
      }

      @Override
      public String getCallToAction() {
        return content[2];
      }

      // The empty body frees nothing, unlike the real NativeAd.destroy, which releases the ad's
      // resources.
      @Override
      public void destroy() {
      }
    }));
  }

  private static void show(FullScreenContentCallback callback) {
    shown = callback;
    if (callback != null) {
      callback.onAdShowedFullScreenContent();
    }
  }
}
