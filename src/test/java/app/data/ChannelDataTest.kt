/*
 * Robolectric tests of the playlist parser and the channel repository against a Room database that
 * is opened before each test and closed after it. Each test writes M3U text to a temp file and
 * parses it through FileParserRepository. Paging sources are read with a single refresh of up to
 * 50 rows, which is more than any list here, so each check sees the whole result. The tests cover
 * entry mapping, filtering by list, category and query, favourites, deletion and lists with no
 * channels.
 */
package app.data

import android.app.Application
import androidx.paging.PagingSource
import androidx.room.Room
import app.data.model.Channel
import app.data.model.ChannelFilter
import app.iptv.main.ui.favorites.FavoritesPagingSource
import app.playlist.PlayList
import com.torvera.data.db.SmartTvDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChannelDataTest {
    private lateinit var database: SmartTvDatabase
    private lateinit var parser: FileParserRepository
    private lateinit var repository: ChannelRepository

    /**
     * Of the six entries, five channels are expected. "Broken entry" is followed by another
     * #EXTINF instead of a URL and is left out, and "Breaking, News Two" is expected to come out
     * as "News Two".
     */
    private val m3u = """
        #EXTM3U
        #EXTINF:-1 tvg-logo="http://logos/news1.png" group-title="News",News One
        http://streams/news1.m3u8
        #EXTINF:-1 group-title="News",Breaking, News Two
        http://streams/news2.m3u8
        #EXTINF:-1 group-title="Sports",Sport Live
        http://streams/sport.m3u8
        #EXTINF:-1,Plain Channel
        http://streams/plain.ts
        #EXTINF:-1 group-title="Sports",Broken entry
        #EXTINF:-1 group-title="Sports",Sport Two
        http://streams/sport2.m3u8
    """.trimIndent()

    @Before
    fun openDatabase() {
        val context = RuntimeEnvironment.getApplication()
        database = Room.databaseBuilder(context, SmartTvDatabase::class.java, "app_db").build()
        parser = FileParserRepository(database.channelDao())
        repository = ChannelRepositoryImpl(database.channelDao())
    }

    @After
    fun closeDatabase() = database.close()

    private fun file(text: String) = File.createTempFile("list", ".m3u").apply { writeText(text) }

    private fun store(name: String, text: String = m3u) = runBlocking { parser.parse(PlayList(0, name, "http://lists/$name"), file(text)) }

    /**
     * The cast to Page makes any load error fail the test with a ClassCastException.
     */
    private fun page(source: PagingSource<Int, Channel>): List<Channel> = runBlocking {
        (source.load(PagingSource.LoadParams.Refresh(null, 50, false)) as PagingSource.LoadResult.Page).data
    }

    /**
     * This read runs on Dispatchers.IO because Room rejects queries on the main thread, which is
     * where these tests run.
     */
    private fun storedNames() = runBlocking(Dispatchers.IO) { database.channelDao().playlistList().map { it.name } }

    private fun titles(filter: ChannelFilter) = page(repository.getChannelsPagingSource(filter)).map { it.title }

    @Test
    fun parsedListIsStoredAndPagedByListCategoryAndQuery() {
        val progress = ArrayList<Int>()
        val listId = runBlocking { parser.parse(PlayList(0, "Mine", "http://lists/mine"), file(m3u)) { progress.add(it) } }
        store("Other")

        assertEquals(100, progress.last())
        assertEquals(listOf("News One", "News Two", "Sport Live", "Plain Channel", "Sport Two"), titles(ChannelFilter(listId)))
        assertEquals(listOf("News One", "News Two"), titles(ChannelFilter(listId, "News")))
        // A lowercase query still matches "Sport Live" and "Sport Two". The rows of the second
        // list, "Other", don't appear because the filter holds listId.
        assertEquals(listOf("Sport Live", "Sport Two"), titles(ChannelFilter(listId, null, "sport")))
        // Category and query combine: both Sports channels match the category, but only one of
        // their titles contains "Two".
        assertEquals(listOf("Sport Two"), titles(ChannelFilter(listId, "Sports", "Two")))

        val first = page(repository.getChannelsPagingSource(ChannelFilter(listId)))[0]
        assertEquals("http://logos/news1.png", first.logo)
        assertEquals("http://streams/news1.m3u8", first.sourceUrl)
        assertEquals(listId, first.listId)
        assertEquals(listOf("Mine", "Other"), storedNames())
    }

    @Test
    fun favouriteTogglesOnAndOffAndIsPagedAsFavourite() {
        val listId = store("Mine")
        val channel = page(repository.getChannelsPagingSource(ChannelFilter(listId, "Sports")))[0]

        runBlocking { repository.setFavorite(channel) }
        val favourites = page(FavoritesPagingSource(repository))
        assertEquals(listOf("Sport Live"), favourites.map { it.title })
        assertTrue(favourites[0].favorite)

        // Passing a channel that is already a favourite turns the favourite off again.
        runBlocking { repository.setFavorite(favourites[0]) }
        assertEquals(emptyList<Channel>(), page(FavoritesPagingSource(repository)))
    }

    @Test
    fun deletingAPlaylistRemovesItsChannels() {
        val kept = store("Kept")
        val deleted = store("Deleted")

        runBlocking { repository.deleteItems(listOf(deleted)) }

        assertEquals(listOf("Kept"), storedNames())
        assertEquals(emptyList<String>(), titles(ChannelFilter(deleted)))
        // The kept list still holds all five of its channels, so the deletion reached only the
        // chosen list id.
        assertEquals(5, titles(ChannelFilter(kept)).size)
    }

    @Test
    fun listWithoutChannelsIsAnErrorAndStoresNothing() {
        // An empty text, and a text with only a bare URL and a comment but no #EXTINF, must both
        // raise an IOException with this message.
        for (text in listOf("", "#EXTM3U\nhttp://streams/a.m3u8\n# comment")) {
            try {
                store("Bad", text)
                fail("parsed a list without channels")
            } catch (e: IOException) {
                assertEquals("No channel found in the playlist", e.message)
            }
        }
        assertEquals(emptyList<String>(), storedNames())
    }
}
