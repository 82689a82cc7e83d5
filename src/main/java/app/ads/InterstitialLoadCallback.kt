package app.ads

import android.app.Activity
import app.ads.callback.StreamUrlResolver
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlin.jvm.internal.Ref

/**
 * Shows the interstitial once it loads, over [activity] (the resolver's activity, the splash, when
 * null), and runs the launcher after it closes; with no ad, runs the launcher at once. Then
 * [closeSplash] runs.
 */
class InterstitialLoadCallback(
    private val closeSplash: Runnable,
    private val launcher: Ref.ObjectRef<Runnable>,
    private val activity: Activity?
) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(ad: InterstitialAd) {
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = carryOn()

            override fun onAdFailedToShowFullScreenContent(error: com.google.android.gms.ads.AdError) = carryOn()
        })
        // With neither the given activity nor the resolver's, nothing is shown and the flow goes
        // on at once.
        val screen = activity ?: StreamUrlResolver.activity
        if (screen != null) ad.show(screen) else carryOn()
    }

    override fun onAdFailedToLoad(error: LoadAdError) = carryOn()

    /**
     * The launcher always runs before closeSplash.
     */
    private fun carryOn() {
        launcher.element.run()
        closeSplash.run()
    }
}
