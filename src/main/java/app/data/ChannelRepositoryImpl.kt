/*
 * ChannelRepository over ChannelDao: LiveData and paging queries pass straight through, while
 * suspend writes and one-shot reads move to Dispatchers.IO, since Room's blocking DAO methods may
 * not run on the main thread.
 */
package app.data

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import app.data.db.ChannelDao
import app.data.model.Channel
import app.data.model.ChannelFilter
import app.playlist.PlayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChannelRepositoryImpl(private val dao: ChannelDao) : ChannelRepository {
    override val playlists: LiveData<List<PlayList>> = dao.playlists()

    override val selectedPlaylist: LiveData<PlayList?> = dao.selectedPlaylist()

    override fun loadByListId(listId: Int): LiveData<List<String>> = dao.categories(listId)

    override fun getChannelsPagingSource(filter: ChannelFilter): PagingSource<Int, Channel> =
        dao.channels(filter.id ?: 0, filter.category, filter.query?.takeIf { it.isNotBlank() })

    override suspend fun getFavorites(limit: Int, offset: Int): List<Channel> =
        withContext(Dispatchers.IO) { dao.favorites(limit, offset) }

    override suspend fun setFavorite(channel: Channel) =
        withContext(Dispatchers.IO) { dao.toggleFavorite(channel.id) }

    override suspend fun deleteItems(ids: List<Int>) =
        withContext(Dispatchers.IO) { dao.deletePlaylistsWithChannels(ids) }

    override suspend fun selectPlaylist(position: Int) = withContext(Dispatchers.IO) {
        // A position outside the current list changes nothing and returns Unit.
        dao.playlistList().getOrNull(position)?.let { dao.selectPlaylist(it.id) } ?: Unit
    }

    override suspend fun selectPlaylistById(id: Int) = withContext(Dispatchers.IO) { dao.selectPlaylist(id) }
}
