/*
 * Drives the path from a home list row to LinksFiltroActivity and on to MobilePlayerActivity, with
 * AppRunner starting each activity and its server answering the pages and streams. mainOnList
 * stores a four-entry list whose addresses point at that server and returns the shown
 * HomeFragment. openLinks needs that fragment: it clicks a row, checks the loading layer and
 * returns the links screen. JUnit builds a new instance for each test, so each test gets its own
 * runner, and the @After method stops that runner's server.
 */
package com.torvera.cv5iptv.ui

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cv5playtv.televisiongratis.R
import com.torvera.cv5iptv.app.home.startup.adapter.BaseAdapter
import com.torvera.cv5iptv.ui.home.HomeFragment
import com.torvera.cv5iptv.ui.main.MobileMainActivity
import com.torvera.cv5iptv.ui.player.MobilePlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.AppRunner
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LinksAndPlayerTest {
    private val runner = AppRunner()

    @After
    fun stopServer() = runner.server.stop()

    /** The main screen on a list of a page with two sources, a page that cannot be read, and streams. */
    private fun mainOnList(): HomeFragment {
        val main = runner.openMain()
        val server = runner.server
        // Three entries sit in the News group and one in Sports; the first two are pages and the
        // last two are .m3u8 streams, so home ends up with four rows.
        runner.storeList("Mine", "#EXTM3U\n" +
            "#EXTINF:-1 group-title=\"News\",Live page\n${server.url("/watch/live.html")}\n" +
            "#EXTINF:-1 group-title=\"News\",Lost page\n${server.url("/missing/lost.html")}\n" +
            "#EXTINF:-1 group-title=\"News\",News stream\n${server.url("/media/news.m3u8")}\n" +
            "#EXTINF:-1 group-title=\"Sports\",Sports stream\n${server.url("/media/sports.m3u8")}\n")
        val home = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        // storeList settles, but the home rows can arrive later, so this steps until all four are
        // there.
        runner.waitFor { home.adapter.itemCount == 4 }
        return home
    }

    private fun openLinks(home: HomeFragment, position: Int): LinksFiltroActivity {
        AppRunner.row(home.homeBinding.homeRecyclerView, position).performClick()
        // The layer is checked before any step runs, so it must already show during the click
        // itself, and it must be hidden again once the links screen is on top.
        assertEquals(View.VISIBLE, home.requireView().findViewById<View>(R.id.loading_layer).visibility)
        runner.waitFor { runner.top() is LinksFiltroActivity }
        assertEquals(View.GONE, home.requireView().findViewById<View>(R.id.loading_layer).visibility)
        return runner.top() as LinksFiltroActivity
    }

    @Test
    fun pageChannelOpensTheLinksScreenOnTheBestSourceThenThePlayer() {
        val links = openLinks(mainOnList(), 0)
        // The links screen gets the stream address resolved from the page, not the page's own
        // address.
        assertEquals(runner.server.url("/media/high.m3u8"), links.url)
        assertEquals("Live page", links.title)

        // The looper is idled by hand so the timed reveal is checked at set points after openLinks
        // returns. At 2.1 s the loading text shows and the title is hidden; at 3.1 s the title
        // shows and the subtitle is hidden; at 4.1 s the subtitle shows; at 5.1 s the continue
        // button shows.
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(2100))
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(links.loadingText.visibility, links.titleText.visibility))
        looper.idleFor(Duration.ofMillis(1000))
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(links.titleText.visibility, links.subtitleText.visibility))
        looper.idleFor(Duration.ofMillis(1000))
        assertEquals(View.VISIBLE, links.subtitleText.visibility)
        looper.idleFor(Duration.ofMillis(1000))
        assertEquals(View.VISIBLE, links.continuePlayButton.visibility)

        links.continuePlayButton.performClick()
        runner.waitFor { runner.top() is MobilePlayerActivity }
        val player = runner.top() as MobilePlayerActivity
        assertEquals(runner.server.url("/media/high.m3u8"), player.player!!.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertEquals("Live page", player.title)
    }

    @Test
    fun unreadableChannelStillOpensTheLinksScreenOnItsOwnAddress() {
        // The second row points at a page the server cannot serve, so the links screen opens on
        // that row's own address instead.
        val links = openLinks(mainOnList(), 1)
        assertEquals(runner.server.url("/missing/lost.html"), links.url)
    }

    @Test
    fun leavingTheMainScreenBeforeTheLinkIsFoundOpensNothing() {
        val home = mainOnList()
        AppRunner.row(home.homeBinding.homeRecyclerView, 0).performClick()
        // The main activity finishes before any step has started the queued links intent;
        // screens.last() is the main screen, because nothing else has started since openMain.
        home.requireActivity().finish()
        runner.screens.last().pause().stop().destroy()
        runner.settle()
        assertTrue(runner.screens.none { it.get() is LinksFiltroActivity })
    }

    @Test
    fun playerSideListPlaysAChannelOfTheSameListAndTogglesItsFavourite() {
        val links = openLinks(mainOnList(), 2)
        // settle runs at least 60 quiet steps of 100 ms, which is six seconds of looper time and
        // past the 5.1 s the continue button needs to appear.
        runner.settle()
        links.continuePlayButton.performClick()
        runner.waitFor { runner.top() is MobilePlayerActivity }
        val player = runner.top() as MobilePlayerActivity
        // Row 2 is News stream, and the side list shows the three News entries in list order,
        // leaving out the Sports one.
        runner.waitFor { player.channelsAdapter.itemCount == 3 }
        assertEquals(listOf("Live page", "Lost page", "News stream"), player.channelsAdapter.snapshot().map { it?.title })

        AppRunner.row(player.channelList, 0).performClick()
        // Picking Live page from the side list resolves its page again, to the same stream as in
        // the first test.
        runner.waitFor { player.player!!.currentMediaItem!!.playbackProperties!!.uri.toString() == runner.server.url("/media/high.m3u8") }
        assertEquals("Live page", player.title)

        AppRunner.row(player.channelList, 0).findViewById<View>(R.id.channel_item_fav).performClick()
        runner.waitFor { player.channelsAdapter.snapshot()[0]!!.favorite }

        runner.back()
        assertTrue(player.isFinishing)
    }

    @Test
    fun sharedLinkAtStartOpensTheLinksScreenAndAnInvalidOneStartsNormally() {
        // With a "url" extra, the launcher opens the links screen on the resolved stream and
        // finishes itself as screens[0]. The second launch uses a "link" extra that is not an
        // address, and the test only checks that a dialog shows.
        runner.serveSettings()
        runner.launch(Bundle().apply { putString("url", runner.server.url("/watch/live.html")) })
        runner.waitFor { runner.top() is LinksFiltroActivity }
        assertEquals(runner.server.url("/media/high.m3u8"), (runner.top() as LinksFiltroActivity).url)
        assertTrue(runner.screens[0].get().isFinishing)

        runner.launch(Bundle().apply { putString("link", "not a link") })
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
