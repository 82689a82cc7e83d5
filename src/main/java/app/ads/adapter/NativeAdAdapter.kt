/*
 * Holds one loaded native ad and shows it in any number of containers; containers asked for before
 * the ad arrives are queued and filled when it loads.
 */
package app.ads.adapter

import android.content.Context
import android.widget.FrameLayout
import app.ads.controllers.NativeAdController
import com.cv5playtv.televisiongratis.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.torvera.cv5iptv.utils.TemplateView

/**
 * Loads a native ad by unit id and places it into the containers it is shown in.
 */
class NativeAdAdapter(private val adRequest: AdRequest.Builder) : NativeAdController {
    private var nativeAd: NativeAd? = null
    /**
     * Containers that called showAd while nativeAd was still null.
     */
    private val waiting = mutableListOf<FrameLayout>()

    override fun loadAd(context: Context, adUnitId: String) {
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { ad ->
                nativeAd = ad
                waiting.forEach { showAd(it) }
                waiting.clear()
            }
            .withAdListener(object : AdListener() {})
            .build()
            .loadAd(adRequest.build())
    }

    override fun showAd(frameLayout: FrameLayout) {
        // With no ad yet, the container is queued and stays as it is until loadAd's callback runs.
        val ad = nativeAd ?: run { waiting.add(frameLayout); return }
        frameLayout.removeAllViews()
        // Each call clears the container and adds a fresh small template, so repeated calls don't
        // stack views.
        frameLayout.addView(TemplateView(frameLayout.context, null, R.layout.gnt_small_template_view).apply { setNativeAd(ad) })
    }

    override fun destroy() {
        // Clearing the queue means a load that finishes after destroy fills no container.
        waiting.clear()
        nativeAd?.destroy()
        nativeAd = null
    }
}
