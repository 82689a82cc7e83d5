package com.torvera.cv5iptv.ui.player

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import app.data.ChannelRepository
import app.data.model.Channel
import app.player.di.ChannelPagingMapper
import app.player.di.PlayerHolder

/**
 * The player's side list: the channels of the list and category the screen was opened with (its
 * "listId" and "category" extras), narrowed by [listName] when that is set.
 */
class PlayerViewModel(
    @JvmField val channelRepository: ChannelRepository,
    @JvmField val savedState: SavedStateHandle
) : ViewModel() {
    /**
     * Each value set here swaps in a new paging stream for [channels].
     */
    val listName = MutableLiveData("")

    /**
     * The stream is the one the mapper returns for the new value, and it replaces the previous
     * one. The cast is unchecked because the mapper is built with Any type arguments.
     */
    @Suppress("UNCHECKED_CAST")
    val channels: LiveData<PagingData<Channel>> = Transformations.switchMap(
        listName, ChannelPagingMapper<Any, Any>(PlayerHolder(this)) as Function<String, LiveData<PagingData<Channel>>>
    )
}
