/*
 * Builds the screen in code as a horizontal row holding a player view and a channel list. It plays
 * streamUrl once a subclass sets it and calls startPlayback. The player is created on the first
 * call and reused by later calls, which only swap the media item, and onDestroy releases it.
 */
package com.torvera.player

import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

/**
 * The player screen's base: an ExoPlayer in a player view beside a side list, playing
 * [streamUrl]; the player is released with the screen.
 */
open class ExoPlayerActivity : AppCompatActivity() {
    @JvmField
    var streamUrl: String? = null

    var player: SimpleExoPlayer? = null

    lateinit var playerView: PlayerView

    lateinit var channelList: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playerView = PlayerView(this)
        channelList = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@ExoPlayerActivity) }
        setContentView(LinearLayout(this).apply {
            // Zero widths with weights 2 and 1 give the player two thirds of the row and the list
            // one third; for example, a 900 px row splits into 600 and 300.
            addView(playerView, LinearLayout.LayoutParams(0, MATCH_PARENT, 2f))
            addView(channelList, LinearLayout.LayoutParams(0, MATCH_PARENT, 1f))
        })
    }

    fun startPlayback() {
        val url = streamUrl ?: return
        val exoPlayer = player ?: SimpleExoPlayer.Builder(this).build().also {
            player = it
            playerView.player = it
        }
        exoPlayer.setMediaItem(MediaItem.fromUri(url))
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }
}
