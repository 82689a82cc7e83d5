package com.torvera.cv5iptv.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cv5playtv.televisiongratis.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Shows a native ad in the template layout its `gnt_template_type` attribute names (small or
 * medium); hidden until an ad is set.
 */
class TemplateView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val adView: NativeAdView

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TemplateView)
        val layout = attributes.getResourceId(R.styleable.TemplateView_gnt_template_type, R.layout.gnt_medium_template_view)
        attributes.recycle()
        LayoutInflater.from(context).inflate(layout, this, true)
        adView = findViewById(R.id.native_ad_view)
        visibility = GONE
    }

    fun setNativeAd(ad: NativeAd) {
        adView.setNativeAd(ad)
        visibility = VISIBLE
    }
}
