/*
 * Player activity that fills the side channel list from PlayerViewModel's channels, starts
 * playback from the intent extras and loads an interstitial whose unit id is kept enciphered. Back
 * goes through the interstitial, and the activity finishes only from the ad's callbacks.
 */
package com.torvera.cv5iptv.ui.player

import android.content.SharedPreferences
import android.os.Bundle
import androidx.activity.viewModels
import app.ads.controllers.AdEventListener
import app.ads.controllers.InterstitialAdController
import app.analytics.AnalyticsLogger
import app.data.model.Channel
import app.player.di.ChannelClickHandler
import app.player.di.ChannelLaunchHandler
import app.player.di.ChannelsObserver
import app.player.di.PlayerActivityBase
import app.player.di.PlayerOwner
import app.security.StringCipher
import com.cv5playtv.televisiongratis.R
import com.torvera.cv5iptv.app.home.startup.adapter.BaseAdapter

/**
 * Plays the "url" extra under the "title", beside the channels of the same list and category; a
 * channel there resolves and plays, its mark toggles the favourite. Leaving shows the loaded
 * interstitial first.
 */
class MobilePlayerActivity : PlayerActivityBase() {
    lateinit var interstitialAd: InterstitialAdController

    lateinit var analyticsLogger: AnalyticsLogger

    lateinit var interstitialAdUnitId: String

    lateinit var sharedPreferences: SharedPreferences

    val viewModel: PlayerViewModel by viewModels()

    /**
     * The channel handlers get this holder rather than the activity itself.
     */
    private val owner = PlayerOwner(this)

    /**
     * By BaseAdapter's parameter order, ChannelClickHandler receives row taps and
     * ChannelLaunchHandler receives favourite-icon taps; the adapter is built on first use, in
     * onCreate.
     */
    val channelsAdapter by lazy {
        BaseAdapter<BaseAdapter.BaseViewHolder>(
            ChannelClickHandler(owner) as (Channel) -> Unit,
            ChannelLaunchHandler(owner) as (Channel) -> Unit,
            R.layout.player_menu_channel_item
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        channelList.adapter = channelsAdapter
        viewModel.channels.observe(this, ChannelsObserver<Any>(this))
        // Both extras are read before startPlayback is called.
        title = intent.getStringExtra("title")
        streamUrl = intent.getStringExtra("url")
        startPlayback()
        interstitialAd.loadAd(this, StringCipher.decrypt(interstitialAdUnitId))
    }

    /**
     * super is not called: the screen closes only when the ad finishes or fails, and onAdShown
     * leaves it open.
     */
    override fun onBackPressed() {
        interstitialAd.showAd(this, object : AdEventListener {
            override fun onAdFinished(shown: Boolean) = finish()

            override fun onAdShown() {
            }

            override fun onAdError(exception: Exception) = finish()
        })
    }

    override fun onDestroy() {
        // Releases the ad before the superclass tears the activity down.
        interstitialAd.destroy()
        super.onDestroy()
    }
}
