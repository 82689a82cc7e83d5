/*
 * Holds the repository's playlists LiveData and the selection state that the playlists fragment
 * reads when it binds rows.
 */
package com.torvera.cv5iptv.ui.playlists

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.ChannelRepository
import app.playlist.PlayList

/**
 * The stored playlists and, in selection mode, the ids chosen for deletion.
 */
class PlayListsViewModel(val channelRepository: ChannelRepository) : ViewModel() {
    val playlists: LiveData<List<PlayList>> = channelRepository.playlists

    val selectedIds = ArrayList<Int>()

    val selectionMode = MutableLiveData(false)

    fun setSelectionMode(enabled: Boolean) {
        // Leaving selection mode clears the chosen ids, so the next selection starts empty.
        if (!enabled) selectedIds.clear()
        selectionMode.postValue(enabled)
    }
}
