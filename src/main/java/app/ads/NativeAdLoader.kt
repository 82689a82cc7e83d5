/*
 * Listener for ad SDK initialisation that, once called, requests one native ad for the unit id
 * from AdConfig, passed through StringCipher.decrypt.
 */
package app.ads

import android.app.Activity
import app.security.StringCipher
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.torvera.cv5iptv.utils.TemplateView

/**
 * Once the ad SDK is initialised, loads a native ad into the screen's template.
 */
class NativeAdLoader(
    private val config: AdConfig,
    private val activity: Activity,
    private val template: TemplateView
) : OnInitializationCompleteListener {
    /**
     * An ad that arrives after the activity is destroyed is destroyed at once instead of being
     * bound to that screen's template.
     */
    override fun onInitializationComplete(status: InitializationStatus) {
        AdLoader.Builder(activity, StringCipher.decrypt(config.nativeAdUnitId))
            .forNativeAd { ad -> if (activity.isDestroyed) ad.destroy() else template.setNativeAd(ad) }
            .withAdListener(object : AdListener() {})
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
