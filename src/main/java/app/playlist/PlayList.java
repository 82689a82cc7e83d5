package app.playlist;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A stored playlist: its name, the URL or file path it was read from, and whether it is the one
 * home shows. Travels to the parser screen under the "playList" key.
 */
@Entity(tableName = "playlists")
public class PlayList implements Serializable {
    /**
     * With autoGenerate, an id of 0 on insert makes Room assign a new id.
     */
    @PrimaryKey(autoGenerate = true)
    private final int id;
    private final String name;
    private final String url;
    private final boolean selected;

    public PlayList(int id, String name, String url, boolean selected) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.selected = selected;
    }

    /**
     * Room uses the four-argument constructor; this one starts a playlist as not selected.
     */
    @Ignore
    public PlayList(int id, String name, String url) {
        this(id, name, url, false);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public boolean getSelected() {
        return selected;
    }
}
