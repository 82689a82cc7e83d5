/*
 * Passes the channel to setFavorite on the player view model's channel repository, suspending
 * until that call returns.
 */
package app.player.di

import app.data.model.Channel
import com.torvera.cv5iptv.ui.player.PlayerViewModel

suspend fun toggleChannelFavorite(model: PlayerViewModel, channel: Channel) {
    model.channelRepository.setFavorite(channel)
}
