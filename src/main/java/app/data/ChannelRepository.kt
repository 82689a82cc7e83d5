package app.data

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import app.data.model.Channel
import app.data.model.ChannelFilter
import app.playlist.PlayList

/**
 * The stored playlists and their channels, as the screens read and change them.
 */
interface ChannelRepository {
    val playlists: LiveData<List<PlayList>>

    /** The playlist home shows, or null before one is stored. */
    val selectedPlaylist: LiveData<PlayList?>

    /** The categories of playlist [listId], for the home tags. */
    fun loadByListId(listId: Int): LiveData<List<String>>

    /** A fresh paging source of the channels [filter] selects. */
    fun getChannelsPagingSource(filter: ChannelFilter): PagingSource<Int, Channel>

    /**
     * At most limit favourites, skipping the first offset of them.
     */
    suspend fun getFavorites(limit: Int, offset: Int): List<Channel>

    /** Toggles the channel's favourite mark. */
    suspend fun setFavorite(channel: Channel)

    /** Deletes the playlists [ids] and their channels. */
    suspend fun deleteItems(ids: List<Int>)

    /** Makes the playlist at [position] of [playlists] the one home shows. */
    suspend fun selectPlaylist(position: Int)

    /**
     * Like selectPlaylist, but by playlist id rather than list position.
     */
    suspend fun selectPlaylistById(id: Int)
}
