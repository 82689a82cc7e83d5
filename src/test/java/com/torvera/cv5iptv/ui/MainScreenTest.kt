/*
 * Exercises the main activity's drawer and what its entries open: playlists on home, favourites,
 * the playlists screen, settings, the about screen, external intents and the link dialog, plus the
 * home search box. The private extensions read the navigation host's shown fragment, the home
 * rows' titles and the selected drawer item. Because single() throws unless exactly one item is
 * selected, each selection check also proves the selection is unique.
 */
package com.torvera.cv5iptv.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import app.home.menu.MenuItemKind
import com.cv5playtv.televisiongratis.R
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment
import com.torvera.cv5iptv.ui.favoriets.FavoritesFragment
import com.torvera.cv5iptv.ui.home.HomeFragment
import com.torvera.cv5iptv.ui.main.MobileMainActivity
import com.torvera.cv5iptv.ui.playlists.PlayListsFragment
import com.torvera.cv5iptv.ui.settings.SettingsActivity
import app.links.dialog.LinkInputDialog
import androidx.appcompat.widget.SearchView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val runner = AppRunner()

    @After
    fun stopServer() = runner.server.stop()

    private fun MobileMainActivity.shown() = AppRunner.shown(this)

    /**
     * Fails with a cast error unless home is the shown screen; entries can be null, so the titles
     * are nullable.
     */
    private fun MobileMainActivity.homeTitles() = (shown() as HomeFragment).adapter.snapshot().map { it?.title }

    private fun MobileMainActivity.selectedTag() = mainBinding.slider.selectExtension.selectedItems.single().tag

    private fun MobileMainActivity.selectedId() = mainBinding.slider.selectExtension.selectedItems.single().identifier

    @Test
    fun drawerListsTheMenuAndThePlaylistsAndAPlaylistOpensOnHome() {
        val main = runner.openMain()
        val news = runner.storeList("News list", runner.m3u("Alpha", "Beta"))
        val sports = runner.storeList("Sports list", runner.m3u("Gamma"))

        // Six fixed menu entries come first, then one for each stored playlist, whose identifiers
        // equal the ids storeList returns; two more entries sit in the sticky footer.
        runner.waitFor { main.mainBinding.slider.itemAdapter.adapterItems.size == 6 + 2 }
        assertEquals(2, main.mainBinding.slider.stickyDrawerItems.size)
        assertEquals(listOf(news.toLong(), sports.toLong()), main.mainBinding.slider.itemAdapter.adapterItems.drop(6).map { it.identifier })

        // clickDrawer adds one for the header row, so entry 6 is recycler position 7, the first
        // playlist.
        runner.clickDrawer(main, 6)
        runner.waitFor { main.homeTitles() == listOf("Alpha", "Beta") }
        assertEquals(news.toLong(), main.selectedId())
    }

    @Test
    fun favouritesAndPlaylistsOpenTheirScreensAndBackReturnsHome() {
        val main = runner.openMain()
        val list = runner.storeList("Mine", runner.m3u("Alpha"))
        // Storing a list selects it in the drawer, and going back from favourites or the playlists
        // screen must select it again.
        runner.waitFor { main.selectedId() == list.toLong() }

        runner.clickDrawer(main, 1)
        assertTrue(main.shown() is FavoritesFragment)
        assertEquals(MenuItemKind.FavoritesItem.INSTANCE, main.selectedTag())
        runner.back()
        assertTrue(main.shown() is HomeFragment)
        assertEquals(list.toLong(), main.selectedId())

        runner.clickDrawer(main, 0)
        assertTrue(main.shown() is PlayListsFragment)
        assertEquals(MenuItemKind.AddPlaylistItem.INSTANCE, main.selectedTag())
        runner.back()
        assertEquals(list.toLong(), main.selectedId())
    }

    @Test
    fun settingsEntryAndHeaderImageOpenSettingsAndAbout() {
        val main = runner.openMain()
        // The footer's last child is the settings entry, and the child before it, used in the next
        // test, is the rate entry.
        main.mainBinding.slider.stickyFooterView!!.let { it.getChildAt(it.childCount - 1) }.performClick()
        runner.settle()
        assertTrue(runner.top() is SettingsActivity)
        runner.back()

        val header = main.mainBinding.slider.headerView as com.mikepenz.materialdrawer.widget.AccountHeaderView
        header.currentProfileView.performClick()
        runner.settle()
        assertTrue(main.shown() is LibsSupportFragment)
        assertTrue(runner.texts().contains(main.getString(R.string.app_name)))
    }

    @Test
    fun rateContactAndLinkEntriesOpenStoreTelegramAndTheLinkDialog() {
        val main = runner.openMain()
        val footer = main.mainBinding.slider.stickyFooterView!!
        footer.getChildAt(footer.childCount - 2).performClick()
        runner.settle()
        // Activity checks are off, so the store intent is recorded in runner.external as started.
        assertEquals("market://details?id=com.cv5playtv.televisiongratis", runner.external.last().dataString)

        // With no store app, the same entry asks for the store's web page.
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.cv5playtv.televisiongratis"))
        shadowOf(main.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        // With checks on, starting an intent that nothing resolves fails, so the app falls back to
        // the web page intent, which now has a resolver. Checks are switched off again afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        footer.getChildAt(footer.childCount - 2).performClick()
        runner.settle()
        assertEquals(web.dataString, runner.external.last().dataString)
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false)

        // Entry 4 opens the address the server gives as telegramId, and entry 2 shows the link
        // dialog under the "dialog" tag.
        runner.clickDrawer(main, 4)
        assertEquals(runner.server.telegramId, runner.external.last().dataString)

        runner.clickDrawer(main, 2)
        assertTrue(main.supportFragmentManager.findFragmentByTag("dialog") is LinkInputDialog)
    }

    @Test
    fun searchBoxNarrowsHomeByTitle() {
        val main = runner.openMain()
        runner.storeList("Mine", runner.m3u("Alpha", "Beta", "Alphabet"))
        runner.waitFor { main.homeTitles().size == 3 }

        // Submit is false, so only the text change filters; "alpha" keeps Alpha and Alphabet and
        // drops Beta, so case is ignored.
        main.findViewById<SearchView>(R.id.search_view).setQuery("alpha", false)
        runner.waitFor { main.homeTitles() == listOf("Alpha", "Alphabet") }
    }
}
