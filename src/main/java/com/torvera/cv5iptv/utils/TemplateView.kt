package com.torvera.cv5iptv.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.cv5playtv.televisiongratis.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Shows a native ad in the template layout its `gnt_template_type` attribute names (small or
 * medium), else in the given one; hidden until an ad is set.
 */
class TemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    template: Int = R.layout.gnt_medium_template_view
) : FrameLayout(context, attrs) {
    private val adView: NativeAdView

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TemplateView)
        // Without the attribute, the constructor's template is used, which is the medium one by
        // default.
        val layout = attributes.getResourceId(R.styleable.TemplateView_gnt_template_type, template)
        // The typed array must be recycled once it has been read.
        attributes.recycle()
        LayoutInflater.from(context).inflate(layout, this, true)
        // Every template must hold native_ad_view, primary and cta; body is optional.
        adView = findViewById(R.id.native_ad_view)
        // The view stays hidden until setNativeAd fills it.
        visibility = GONE
    }

    /** Shows the ad's headline, body (the small template has none) and call to action. */
    fun setNativeAd(ad: NativeAd) {
        findViewById<TextView>(R.id.primary).text = ad.headline
        findViewById<TextView?>(R.id.body)?.text = ad.body
        findViewById<TextView>(R.id.cta).text = ad.callToAction
        adView.setNativeAd(ad)
        visibility = VISIBLE
    }
}
