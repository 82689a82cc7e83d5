/*
 * PagingSource that reads favourite channels from the repository by limit and offset, starting at
 * offset 0.
 */
package app.iptv.main.ui.favorites

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.ChannelRepository
import app.data.model.Channel

/**
 * Pages the favourite channels of all playlists, keyed by offset.
 */
class FavoritesPagingSource(private val repository: ChannelRepository) : PagingSource<Int, Channel>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Channel> {
        val offset = params.key ?: 0
        val channels = repository.getFavorites(params.loadSize, offset)
        // With loadSize 20 and offset 40, prevKey is 20; 20 rows back give nextKey 60, while 13
        // rows end the list with nextKey null.
        return LoadResult.Page(
            data = channels,
            prevKey = if (offset == 0) null else maxOf(0, offset - params.loadSize),
            nextKey = if (channels.size < params.loadSize) null else offset + channels.size
        )
    }

    /**
     * Null makes every refresh start over from offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Channel>): Int? = null
}
