/*
 * Room database over two entity tables, channels and playlists, reached through its channelDao.
 */
package com.torvera.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.data.db.ChannelDao;
import app.data.model.Channel;
import app.playlist.PlayList;

@Database(entities = {Channel.class, PlayList.class}, version = 1, exportSchema = false)
public abstract class SmartTvDatabase extends RoomDatabase {
    public abstract ChannelDao channelDao();
}
