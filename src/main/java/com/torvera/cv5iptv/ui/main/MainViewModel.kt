/*
 * View model that derives everything from one filter: the stored selected playlist sets it,
 * selectCategory narrows it, and each new value switches the paged channel list and the tag list
 * to fresh sources built by the mappers from the shared holder.
 */
package com.torvera.cv5iptv.ui.main

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import app.data.ChannelRepository
import app.data.model.Channel
import app.data.model.ChannelFilter
import app.main.drawer.ChannelIdMapper
import app.main.drawer.ChannelPagingMapper
import app.main.drawer.MainViewModelHolder
import app.playlist.PlayList

/**
 * The main screen's state: the selected playlist's filter, its channels and categories, and the
 * stored playlists the drawer lists.
 */
class MainViewModel(@JvmField val channelRepository: ChannelRepository) : ViewModel() {
    private val holder = MainViewModelHolder(this)

    /** Follows the stored selection; the tags and the search box narrow it. */
    val selectedFilter: MutableLiveData<ChannelFilter> = MediatorLiveData<ChannelFilter>().apply {
        // Every emission replaces the filter with one built from the playlist id alone, with no
        // category passed; no playlist gives a null id.
        addSource(channelRepository.selectedPlaylist) { value = ChannelFilter(it?.id) }
    }

    @Suppress("UNCHECKED_CAST")
    val channelsPaging: LiveData<PagingData<Channel>> = Transformations.switchMap(
        selectedFilter, ChannelPagingMapper<Any, Any>(holder) as Function<ChannelFilter, LiveData<PagingData<Channel>>>
    )

    @Suppress("UNCHECKED_CAST")
    val tagsLiveData: LiveData<List<String>> = Transformations.switchMap(
        selectedFilter, ChannelIdMapper<Any, Any>(holder) as Function<ChannelFilter, LiveData<List<String>>>
    )

    val playlists: LiveData<List<PlayList>> = channelRepository.playlists

    fun selectCategory(category: String?) {
        // Does nothing before the first playlist emission; otherwise it keeps the id, so id 3
        // becomes id 3 with category News, and the change reruns both switchMaps.
        selectedFilter.value = selectedFilter.value?.copy(category = category)
    }
}
