/*
 * Robolectric tests of the main screen through AppRunner. They cover the home channel grid with
 * its ad rows and tag filter, the favourite mark as seen from the favourites screen, and the
 * banner's lifecycle. Channels are added by storing an M3U list while the screen is open. Each
 * check waits until the paged adapters reflect the change instead of asserting at once.
 */
package com.torvera.cv5iptv.ui

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.adapter.BannerAdAdapter
import com.cv5playtv.televisiongratis.R
import com.google.android.gms.ads.AdView
import com.torvera.cv5iptv.app.home.startup.adapter.BaseAdapter
import com.torvera.cv5iptv.ui.favoriets.FavoritesFragment
import com.torvera.cv5iptv.ui.home.HomeFragment
import com.torvera.cv5iptv.ui.main.MobileMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.AppRunner

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val runner = AppRunner()

    @After
    fun stopServer() = runner.server.stop()

    private fun MobileMainActivity.shown() = AppRunner.shown(this)

    private fun HomeFragment.titles() = adapter.snapshot().map { it?.title }

    @Test
    fun homeShowsTheGridWithAdRowsAndTagsThatNarrowIt() {
        val main = runner.openMain()
        val home = main.shown() as HomeFragment
        // Before any list is stored, home shows its empty text.
        runner.waitFor { home.homeBinding.homeText.visibility == View.VISIBLE }

        runner.storeList("Mine", runner.m3u(*Array(10) { "Channel ${it + 1}" }))
        // Ten channels plus one ad row make eleven items.
        runner.waitFor { home.adapter.itemCount == 11 }
        assertEquals(View.GONE, home.homeBinding.homeText.visibility)
        val grid = home.homeBinding.homeRecyclerView.layoutManager as GridLayoutManager
        assertEquals(3, grid.spanCount)
        // The ad row (id -1) stands before channel 9, across the whole row.
        assertEquals(-1, home.adapter.snapshot()[8]!!.id)
        // Channel 9, at index 9, takes one of the three cells.
        assertEquals(3, grid.spanSizeLookup.getSpanSize(8))
        assertEquals(1, grid.spanSizeLookup.getSpanSize(9))

        val tags = home.homeBinding.tagsView.recyclerView!!
        assertEquals(listOf("All", "News", "Sports"), home.homeBinding.tagsView.tagsAdapter!!.tags)
        // Tapping the third tag, Sports, must leave only the five even-numbered channels and no ad
        // row.
        AppRunner.row(tags, 2).performClick()
        runner.waitFor { home.titles() == listOf("Channel 2", "Channel 4", "Channel 6", "Channel 8", "Channel 10") }
        // Tapping All brings back all ten channels and the ad row.
        AppRunner.row(tags, 0).performClick()
        runner.waitFor { home.adapter.itemCount == 11 }
    }

    /** Opens the favourites screen, waits for these titles (favText shown when none), goes back. */
    private fun assertFavourites(main: MobileMainActivity, titles: List<String>) {
        runner.clickDrawer(main, 1)
        val favourites = main.shown() as FavoritesFragment
        val list = favourites.requireView().findViewById<RecyclerView>(R.id.favorites_recycler_view)
        val favText = favourites.requireView().findViewById<View>(R.id.favText)
        // Both the titles and the empty text's visibility must match, so an empty list also
        // requires favText to be visible.
        runner.waitFor {
            (list.adapter as BaseAdapter<*>).snapshot().map { it?.title } == titles &&
                (favText.visibility == View.VISIBLE) == titles.isEmpty()
        }
        // Going back returns to home, which toggleFavourite expects to find shown.
        runner.back()
    }

    /** Taps a home channel's favourite mark and waits for home to show the new mark. */
    private fun toggleFavourite(main: MobileMainActivity, position: Int, favourite: Boolean) {
        val home = main.shown() as HomeFragment
        runner.waitFor { home.adapter.itemCount > position }
        AppRunner.row(home.homeBinding.homeRecyclerView, position).findViewById<View>(R.id.channel_item_fav).performClick()
        // The snapshot is read again until the paged item at that position carries the new flag.
        runner.waitFor { home.adapter.snapshot()[position]!!.favorite == favourite }
    }

    @Test
    fun favouriteMarkTogglesTheChannelOnTheFavouritesScreen() {
        val main = runner.openMain()
        runner.storeList("Mine", runner.m3u("Alpha", "Beta"))
        assertFavourites(main, emptyList())

        toggleFavourite(main, 1, true)
        assertFavourites(main, listOf("Beta"))
        toggleFavourite(main, 1, false)
        assertFavourites(main, emptyList())
    }

    @Test
    fun bannerLoadsIntoItsHiddenContainerAndGoesWithTheScreen() {
        val main = runner.openMain()
        val home = main.shown() as HomeFragment
        val banner = home.bannerAd as BannerAdAdapter
        val container = home.homeBinding.mobileHomeBanner
        // An AdView is already in the container while the container is still GONE.
        assertTrue(container.getChildAt(0) is AdView)
        assertEquals(View.GONE, container.visibility)

        runner.clickDrawer(main, 1)
        // Leaving home for favourites clears the adapter's AdView and empties the container.
        assertNull(banner.adView)
        assertEquals(0, container.childCount)
    }
}
