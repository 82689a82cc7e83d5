/*
 * Builds the favorites paging stream. A Pager loads pages of 10 from a new FavoritesPagingSource
 * over the repository and exposes them as LiveData cached in viewModelScope. A recreated view
 * therefore gets the pages already loaded instead of starting from scratch.
 */
package com.torvera.cv5iptv.ui.favoriets

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.liveData
import app.data.ChannelRepository
import app.iptv.main.ui.favorites.FavoritesPagingSource

class FavoritesViewModel(private val repository: ChannelRepository) : ViewModel() {
    val pagingFlow by lazy {
        Pager(
            PagingConfig(
                pageSize = 10,
                prefetchDistance = 10,
                enablePlaceholders = false,
            ),
            pagingSourceFactory = { FavoritesPagingSource(repository) }
        ).liveData.cachedIn(viewModelScope)
    }

}
