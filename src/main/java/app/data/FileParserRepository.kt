package app.data

import app.data.db.ChannelDao
import app.data.model.Channel
import app.playlist.PlayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

/**
 * Turns an M3U file into a stored playlist.
 */
class FileParserRepository(private val dao: ChannelDao) {

    /**
     * Parses [file] and stores its channels as [playList], reporting the percentage read; returns
     * the new playlist's id. Each `#EXTINF` line gives a channel's title (after its last comma),
     * `tvg-logo` and `group-title`; the next line that is not a comment is its address.
     */
    suspend fun parse(playList: PlayList, file: File, onProgress: (Int) -> Unit = {}): Int =
        withContext(Dispatchers.IO) {
            // The whole file is read into memory at once.
            val lines = file.readLines()
            val channels = ArrayList<Channel>()
            var info: String? = null
            var percent = -1
            lines.forEachIndexed { index, raw ->
                val line = raw.trim()
                if (line.startsWith("#EXTINF")) {
                    // A second #EXTINF before any address replaces the first.
                    info = line
                } else if (line.isNotEmpty() && !line.startsWith("#")) {
                    info?.let { channels.add(channel(it, line)) }
                    info = null
                }
                // Reported only when the whole percent changes, e.g. 3 lines give 33, 66, 100. An
                // empty file reports nothing and fails below.
                val read = (index + 1) * 100 / lines.size
                if (read != percent) {
                    percent = read
                    onProgress(read)
                }
            }
            // No channel found means nothing is stored.
            if (channels.isEmpty()) throw IOException("No channel found in the playlist")
            dao.insertPlaylistWithChannels(playList, channels)
        }

    /**
     * '#EXTINF:-1 tvg-logo="a.png" group-title="News",Channel One' gives title "Channel One", logo
     * "a.png", category "News".
     */
    private fun channel(info: String, url: String) = Channel(
        0, info.substringAfterLast(',').trim(), attribute(info, "tvg-logo"), url,
        attribute(info, "group-title"), null, false
    )

    /**
     * An empty attribute value is treated as absent.
     */
    private fun attribute(info: String, name: String): String? =
        Regex("$name=\"([^\"]*)\"").find(info)?.groupValues?.get(1)?.takeIf { it.isNotEmpty() }
}
