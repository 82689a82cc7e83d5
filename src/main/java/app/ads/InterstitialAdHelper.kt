package app.ads

import android.content.Context
import app.links.dialog.LinkInputDialog
import app.security.StringCipher
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.jvm.internal.Ref

/**
 * Shows an interstitial over the main screen when one loads, then starts the activity named
 * [className] with [extras]; with none it starts it at once. Runs [onDone] after.
 */
object InterstitialAdHelper {
    /**
     * Encrypted; decrypted just before the load call.
     */
    private const val AD_UNIT = "h3iZyROSh0JH8TzqGi+gqRqfEA5fvOvBRIT3ECvPv5mcV/5n/FX2SYV73DEPY6C0"

    /**
     * onDone runs after the activity has been started, whether or not an ad was shown.
     */
    fun showInterstitial(context: Context, className: String, extras: Map<String, String>, onDone: Runnable) {
        // The starter is handed to the callback in a Ref, which runs it once the ad is finished or
        // missing.
        val launcher = Ref.ObjectRef<Runnable>().apply { element = ActivityStarter(context, className, extras) }
        InterstitialAd.load(
            context, StringCipher.decrypt(AD_UNIT), AdRequest.Builder().build(),
            InterstitialLoadCallback(onDone, launcher, LinkInputDialog.mainActivity)
        )
    }
}
