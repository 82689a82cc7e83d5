/*
 * Room entity for the channels table. Its fields are final, so a changed channel is written
 * through ChannelDao, such as toggleFavorite, or stored as a new copy.
 */
package app.data.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One channel of a stored playlist. The ad-row placeholder of the home list has id -1.
 */
@Entity(tableName = "channels")
public class Channel {
    /**
     * An id of 0 on insert lets Room assign the key.
     */
    @PrimaryKey(autoGenerate = true)
    private final int id;
    private final String title;
    private final String logo;
    private final String sourceUrl;
    /**
     * Column name used as-is by ChannelDao's category queries.
     */
    private final String categorie;
    /**
     * Nullable: the parser builds channels with null, and insertPlaylistWithChannels sets the real
     * playlist id.
     */
    private final Integer listId;
    private final boolean favorite;

    public Channel(int id, String title, String logo, String sourceUrl, String categorie, Integer listId, boolean favorite) {
        this.id = id;
        this.title = title;
        this.logo = logo;
        this.sourceUrl = sourceUrl;
        this.categorie = categorie;
        this.listId = listId;
        this.favorite = favorite;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getCategorie() {
        return categorie;
    }

    public Integer getListId() {
        return listId;
    }

    public boolean getFavorite() {
        return favorite;
    }
}
