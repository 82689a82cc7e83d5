/*
 * Room DAO over the playlists and channels tables, with channels linked to their playlist by
 * listId. The two @Transaction methods bundle inserting a playlist with its channels and selecting
 * it, and deleting playlists together with their channels.
 */
package app.data.db;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import java.util.ArrayList;
import java.util.List;

import app.data.model.Channel;
import app.playlist.PlayList;

@Dao
public abstract class ChannelDao {

    @Query("SELECT * FROM playlists ORDER BY id")
    public abstract LiveData<List<PlayList>> playlists();

    @Query("SELECT * FROM playlists ORDER BY id")
    public abstract List<PlayList> playlistList();

    @Query("SELECT * FROM playlists WHERE selected = 1 LIMIT 1")
    public abstract LiveData<PlayList> selectedPlaylist();

    /**
     * One statement sets selected to 1 on the matching row and 0 on all others; an unknown id
     * clears every mark.
     */
    @Query("UPDATE playlists SET selected = (id = :playlistId)")
    public abstract void selectPlaylist(int playlistId);

    /**
     * Distinct non-empty categories in alphabetical order.
     */
    @Query("SELECT DISTINCT categorie FROM channels WHERE listId = :listId AND categorie IS NOT NULL AND categorie != '' ORDER BY categorie")
    public abstract LiveData<List<String>> categories(int listId);

    /**
     * A null category or query turns its filter off. The query is wrapped in %, so % or _ typed by
     * the user also act as wildcards.
     */
    @Query("SELECT * FROM channels WHERE listId = :listId"
            + " AND (:category IS NULL OR categorie = :category)"
            + " AND (:query IS NULL OR title LIKE '%' || :query || '%') ORDER BY id")
    public abstract PagingSource<Integer, Channel> channels(int listId, String category, String query);

    @Query("SELECT * FROM channels WHERE favorite = 1 ORDER BY id LIMIT :limit OFFSET :offset")
    public abstract List<Channel> favorites(int limit, int offset);

    /**
     * NOT flips the stored 0/1 value, so calling it twice restores the mark.
     */
    @Query("UPDATE channels SET favorite = NOT favorite WHERE id = :channelId")
    public abstract void toggleFavorite(int channelId);

    @Insert
    public abstract long insertPlaylist(PlayList playList);

    @Insert
    public abstract void insertChannels(List<Channel> channels);

    @Query("DELETE FROM channels WHERE listId IN (:listIds)")
    public abstract void deleteChannels(List<Integer> listIds);

    @Query("DELETE FROM playlists WHERE id IN (:listIds)")
    public abstract void deletePlaylists(List<Integer> listIds);

    /** Stores a parsed playlist with its channels, which take its id, and selects it. */
    @Transaction
    public int insertPlaylistWithChannels(PlayList playList, List<Channel> channels) {
        // Id 0 lets Room assign the key; the returned row id is narrowed to int.
        int listId = (int) insertPlaylist(new PlayList(0, playList.getName(), playList.getUrl()));
        List<Channel> stored = new ArrayList<>();
        for (Channel channel : channels) {
            // Each channel is copied with id 0, the new listId and favourite off, whatever the
            // parsed values were.
            stored.add(new Channel(0, channel.getTitle(), channel.getLogo(), channel.getSourceUrl(), channel.getCategorie(), listId, false));
        }
        insertChannels(stored);
        selectPlaylist(listId);
        return listId;
    }

    @Transaction
    public void deletePlaylistsWithChannels(List<Integer> listIds) {
        // Channels go first, then their playlists, inside one transaction.
        deleteChannels(listIds);
        deletePlaylists(listIds);
    }
}
