/*
 * Checks the night-mode setting across a restart, the link dialog, and how interstitial and native
 * ads from StandInAds fit into the parser, home and links screens. StandInAds' fill and
 * AppCompatDelegate's default night mode are process-wide, so tests that change them rely on
 * tearDown to restore no fill and day mode. switchNightMode assumes SettingsActivity is on top and
 * settles, so the recreated screens are in place before the caller reads them.
 */
package com.torvera.cv5iptv.ui

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.fragment.NavHostFragment
import app.ads.adapter.NativeAdAdapter
import app.links.dialog.LinkInputDialog
import com.cv5playtv.televisiongratis.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.StandInAds
import com.torvera.cv5iptv.ui.home.HomeFragment
import com.torvera.cv5iptv.ui.main.MobileMainActivity
import com.torvera.cv5iptv.ui.playlistparser.PlayListParserActivity
import com.torvera.cv5iptv.ui.settings.SettingsActivity
import com.torvera.cv5iptv.utils.TemplateView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import start.AppRunner

@RunWith(RobolectricTestRunner::class)
class SettingsAndAdsTest {
    private val runner = AppRunner()

    @After
    fun tearDown() {
        runner.server.stop()
        // Without this reset, a filled StandInAds from one test would carry into the next test in
        // the same process.
        StandInAds.setFill(false)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    /** Flips the settings screen's night-mode switch; the app recreates its screens in the new mode. */
    private fun switchNightMode() {
        (runner.top() as SettingsActivity).findViewById<SwitchCompat>(R.id.night_mode_switch).performClick()
        runner.settle()
    }

    @Test
    fun nightModeSwitchesTheAppAndSurvivesARestart() {
        val main = runner.openMain()
        // The sticky footer's last child opens SettingsActivity.
        main.mainBinding.slider.stickyFooterView!!.let { it.getChildAt(it.childCount - 1) }.performClick()
        runner.settle()
        switchNightMode()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertTrue((runner.top() as SettingsActivity).findViewById<SwitchCompat>(R.id.night_mode_switch).isChecked)

        // A new process starts in day mode; the app's start applies the stored choice.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // onCreate is called on the existing application, not a new one, and only the global mode
        // is checked afterwards.
        RuntimeEnvironment.getApplication().onCreate()
        runner.settle()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        switchNightMode()
        // A second flip from the restored night state returns the app to day mode.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun linkDialogRejectsAnInvalidLinkAndOpensTheLinksScreenOnAStream() {
        val main = runner.openMain()
        runner.clickDrawer(main, 2)
        val dialog = main.supportFragmentManager.findFragmentByTag("dialog") as LinkInputDialog
        val field = dialog.dialogView.findViewById<EditText>(R.id.link_field)
        field.setText("abc")
        dialog.dialogView.findViewById<View>(R.id.fetch_url_button).performClick()
        // A rejected link raises an alert while the link dialog stays open for another try.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertTrue(dialog.dialog!!.isShowing)

        val stream = runner.server.url("/media/live.m3u8")
        field.setText(stream)
        dialog.dialogView.findViewById<View>(R.id.fetch_url_button).performClick()
        runner.waitFor { runner.top() is LinksFiltroActivity }
        assertEquals(stream, (runner.top() as LinksFiltroActivity).url)
        // A stream address opens the links screen on exactly that address and removes the dialog
        // fragment.
        assertTrue(main.supportFragmentManager.findFragmentByTag("dialog") == null)
    }

    @Test
    fun filledInterstitialShowsBeforeTheParserOpensHomeWhichFollowsItsDismissal() {
        // With fill on, an interstitial is expected between saving the form and reaching home.
        StandInAds.setFill(true)
        val main = runner.openMain()
        runner.server.lists["ads.m3u"] = runner.m3u("Alpha")
        runner.clickDrawer(main, 0)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navHost.childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<View>(R.id.floatingActionButton).performClick()
        runner.settle()
        navHost.childFragmentManager.fragments.last().requireView().findViewById<View>(R.id.add_from_url).performClick()
        runner.settle()
        val form = navHost.childFragmentManager.fragments.last().requireView()
        form.findViewById<EditText>(R.id.m3u_url_name).setText("Ads")
        form.findViewById<EditText>(R.id.m3u_url_input).setText(runner.server.url("/lists/ads.m3u"))
        form.findViewById<View>(R.id.button_save_url).performClick()

        // The && keeps dismiss from being called until the parser is on top, and waitFor repeats
        // it until it returns true; home must follow only after that.
        runner.waitFor { runner.top() is PlayListParserActivity && StandInAds.dismiss() }
        runner.waitFor { navHost.childFragmentManager.primaryNavigationFragment is HomeFragment && runner.top() is MobileMainActivity }
    }

    @Test
    fun filledNativeAdShowsInTheHomeAdRowAndOnTheLinksScreen() {
        StandInAds.setFill(true)
        StandInAds.setNativeAd("Ad headline", "Ad body", "Install")
        val main = runner.openMain()
        val home = AppRunner.shown(main) as HomeFragment
        // Ten channels make eleven home rows: the ad row takes index 8, pushing channel 9 to index
        // 9.
        runner.storeList("Mine", runner.m3u(*Array(10) { "Channel ${it + 1}" }))
        runner.waitFor { home.adapter.itemCount == 11 }
        // The ad row stands before channel 9.
        val adRow = AppRunner.row(home.homeBinding.homeRecyclerView, 8)
        assertEquals(listOf("Ad headline", "Install"), listOf(R.id.primary, R.id.cta).map { adRow.findViewById<TextView>(it).text.toString() })
        // A positive height shows the ad row was laid out with content at the 900 by 4000 size
        // that row() uses.
        assertTrue(adRow.height > 0)

        AppRunner.row(home.homeBinding.homeRecyclerView, 0).performClick()
        runner.waitFor { runner.top() is LinksFiltroActivity }
        val template = runner.top().findViewById<TemplateView>(R.id.my_template)
        // The template may still be hidden when the links screen opens, so the test waits before
        // reading its texts.
        runner.waitFor { template.visibility == View.VISIBLE }
        assertEquals(listOf("Ad headline", "Ad body", "Install"), listOf(R.id.primary, R.id.body, R.id.cta).map { template.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun nativeAdArrivingLaterFillsTheContainerShownBeforeIt() {
        StandInAds.setFill(true)
        StandInAds.setNativeAd("Late headline", "Body", "Open")
        val context = RuntimeEnvironment.getApplication()
        // Used directly, outside any screen: showAd runs before the ad arrives, so the container
        // stays empty until the main looper runs the load. The load then fills that same
        // container.
        val ads = NativeAdAdapter(AdRequest.Builder())
        ads.loadAd(context, "unit")
        val container = FrameLayout(context)
        ads.showAd(container)
        assertEquals(0, container.childCount)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Late headline", container.findViewById<TextView>(R.id.primary).text.toString())
    }
}
