/*
 * Starts parsing the intent's playlist and turns the view model's three LiveData streams into
 * screen state. Progress fills the bar and the percentage, error swaps the status text and the
 * retry button, and done leads on to home. The parse starts only on the first creation; after a
 * recreation the observers pick up the retained view model's latest values. The interstitial
 * starts loading in onCreate so that showAd can find it later, and it is destroyed with the
 * activity.
 */
package com.torvera.cv5iptv.ui.playlistparser

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import app.ads.controllers.AdEventListener
import app.ads.controllers.InterstitialAdController
import app.analytics.AnalyticsLogger
import app.playlist.PlayList
import app.playlist.di.PlaylistActivityBase
import app.playlist.di.ReloadClickListener
import app.security.StringCipher
import com.cv5playtv.televisiongratis.R
import com.torvera.cv5iptv.databinding.ActivityPlayListParserBinding
import com.torvera.cv5iptv.ui.main.MobileMainActivity
import com.torvera.data.FileParserViewModel

/**
 * Downloads or reads the "playList" argument, parses and stores it, showing the progress; on
 * failure shows the message and a retry button. When done, opens home on the new playlist, after
 * the interstitial when one is loaded.
 */
class PlayListParserActivity : PlaylistActivityBase() {
    lateinit var interstitialAd: InterstitialAdController

    lateinit var analyticsLogger: AnalyticsLogger

    lateinit var interstitialAdUnitId: String

    private val viewModel: FileParserViewModel by viewModels()

    private lateinit var binding: ActivityPlayListParserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPlayListParserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.findViewById<TextView>(R.id.txt_app_version).text =
            packageManager.getPackageInfo(packageName, 0).versionName
        binding.retryButton.setOnClickListener(ReloadClickListener(this))
        interstitialAd.loadAd(this, StringCipher.decrypt(interstitialAdUnitId))
        viewModel.progress.observe(this) {
            binding.progressBar.progress = it
            binding.progressPercentage.text = "$it%"
        }
        viewModel.error.observe(this) { message ->
            binding.progressMessage.text = message ?: getString(R.string.loading)
            binding.retryButton.visibility = if (message == null) View.GONE else View.VISIBLE
        }
        viewModel.done.observe(this) { openHome() }
        // A recreated screen keeps the same view model, along with its running or finished parse,
        // so starting again here would parse twice.
        if (savedInstanceState == null) reload()
    }

    fun reload() {
        analyticsLogger.logEvent("parse playlist")
        viewModel.parse(intent.getSerializableExtra("playList") as PlayList)
    }

    private fun openHome() {
        interstitialAd.showAd(this, object : AdEventListener {
            // This runs whether or not the ad was shown, and onAdError routes here too, so home
            // opens after an error as well. CLEAR_TOP with SINGLE_TOP reuses a running
            // MobileMainActivity and drops the screens above it.
            override fun onAdFinished(shown: Boolean) {
                startActivity(Intent(this@PlayListParserActivity, MobileMainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
                finish()
            }

            override fun onAdShown() {
            }

            override fun onAdError(exception: Exception) = onAdFinished(false)
        })
    }

    override fun onDestroy() {
        interstitialAd.destroy()
        super.onDestroy()
    }
}
