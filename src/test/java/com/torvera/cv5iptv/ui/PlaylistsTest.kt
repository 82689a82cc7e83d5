/*
 * Covers the ways a playlist is added — by address, by Xtream account, from a file and the
 * first-run default — plus retrying a failed download and opening or deleting lists on the
 * playlists screen. openOption goes through the drawer's playlists entry, the floating button and
 * the add sheet to one option's form. Saving that form starts PlayListParserActivity, which
 * downloads and stores the list, finishes, and leaves the main activity showing the list on home.
 * The helpers read the navigation host's shown fragment, its last child as the sheet, and the
 * parser's PlayList extra.
 */
package com.torvera.cv5iptv.ui

import android.Manifest
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.playlist.PlayList
import com.cv5playtv.televisiongratis.R
import com.github.angads25.filepicker.controller.DialogSelectionListener
import com.github.angads25.filepicker.view.FilePickerDialog
import com.torvera.cv5iptv.ui.addfiledialog.AddPlayListBottomDialog
import com.torvera.cv5iptv.ui.home.HomeFragment
import com.torvera.cv5iptv.ui.main.MobileMainActivity
import com.torvera.cv5iptv.ui.playlistparser.PlayListParserActivity
import com.torvera.cv5iptv.ui.playlists.PlayListsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.AppRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PlaylistsTest {
    private val runner = AppRunner()

    @After
    fun stopServer() = runner.server.stop()

    private fun MobileMainActivity.navHost() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun MobileMainActivity.shown() = navHost().childFragmentManager.primaryNavigationFragment

    /**
     * The last child fragment of the navigation host is taken as the open sheet or dialog; the
     * cast fails if it is not a DialogFragment.
     */
    private fun MobileMainActivity.sheet() = navHost().childFragmentManager.fragments.last() as DialogFragment

    /**
     * Returns null rather than failing when home is not shown, so waitFor conditions can poll it
     * while another screen is up.
     */
    private fun homeTitles(main: MobileMainActivity) = (main.shown() as? HomeFragment)?.adapter?.snapshot()?.map { it?.title }

    /** The main screen with the add-playlist sheet open from the playlists screen, on this option. */
    private fun openOption(main: MobileMainActivity, option: Int): View {
        runner.clickDrawer(main, 0)
        main.shown()!!.requireView().findViewById<View>(R.id.floatingActionButton).performClick()
        runner.settle()
        main.sheet().requireView().findViewById<View>(option).performClick()
        runner.settle()
        // The sheet is looked up again after the option click, so the returned form is whichever
        // dialog is last by then.
        return main.sheet().requireView()
    }

    /**
     * Reads the Serializable "playList" extra the top screen was started with; the cast fails if
     * that extra is absent.
     */
    private fun parserList() = (runner.top().intent.getSerializableExtra("playList") as PlayList)

    @Test
    fun addByUrlChecksTheFieldsThenDownloadsStoresAndOpensHome() {
        val main = runner.openMain()
        // server.lists maps a name to the text served under /lists/ with that name.
        runner.server.lists["two.m3u"] = runner.m3u("Alpha", "Beta")
        val form = openOption(main, R.id.add_from_url)
        val name = form.findViewById<EditText>(R.id.m3u_url_name)
        val url = form.findViewById<EditText>(R.id.m3u_url_input)
        val save = form.findViewById<View>(R.id.button_save_url)

        url.setText(runner.server.url("/lists/two.m3u"))
        save.performClick()
        // The name is checked first: with a valid address but no name, the name field gets the
        // error. Then a named form with a bad address flags the address field.
        assertEquals(main.getString(R.string.any_nam_error), name.error)
        name.setText("Two")
        url.setText("not a url")
        save.performClick()
        assertEquals(main.getString(R.string.m3u_url_error), url.error)

        url.setText(runner.server.url("/lists/two.m3u"))
        save.performClick()
        runner.settle()
        // Saving goes through the parser screen, and the wait ends only once the main activity is
        // back on top with home showing the list's two rows.
        runner.waitFor { runner.top() is MobileMainActivity && homeTitles(main) == listOf("Alpha", "Beta") }
        assertEquals("Two", main.mainViewModel.playlists.value!!.single().name)
    }

    @Test
    fun xtreamAccountChecksItsFieldsInOrderAndAsksForTheM3uOfTheAccount() {
        val main = runner.openMain()
        val form = openOption(main, R.id.add_xtream)
        val fields = listOf(R.id.xtream_any_name, R.id.xtream_account_url, R.id.xtream_user_name, R.id.xtream_password)
            .map { form.findViewById<EditText>(it) }
        val values = listOf("My TV", "http://tv.example.com:8080/", "me", "secret")
        // Each pass fills the first `filled` fields, blanks the rest and clears errors, then
        // expects an error on the first blank field; for example, with filled = 2 the name and
        // address are set and the user field is flagged.
        for (filled in 0..3) {
            fields.forEachIndexed { i, field -> field.setText(if (i < filled) values[i] else ""); field.error = null }
            form.findViewById<View>(R.id.button_login_xtream).performClick()
            assertTrue(fields[filled].error != null)
        }
        fields[3].setText("secret")
        form.findViewById<View>(R.id.button_login_xtream).performClick()
        runner.waitFor { runner.top() is PlayListParserActivity }
        // The parser gets the account address with get.php and the username, password and
        // type=m3u_plus parameters appended, with the address's trailing slash kept once; the
        // form's name becomes the list's name.
        assertEquals("http://tv.example.com:8080/get.php?username=me&password=secret&type=m3u_plus", parserList().url)
        assertEquals("My TV", parserList().name)
    }

    @Test
    fun aChosenFileIsStoredUnderItsName() {
        val main = runner.openMain()
        // The temporary file is deleted and recreated as a directory, so the list file inside it
        // can carry the chosen name Family.m3u.
        val file = File(File.createTempFile("lists", "").apply { delete(); mkdirs() }, "Family.m3u").apply { writeText(runner.m3u("Alpha")) }
        runner.clickDrawer(main, 0)
        main.shown()!!.requireView().findViewById<View>(R.id.floatingActionButton).performClick()
        runner.settle()
        val sheet = main.sheet() as AddPlayListBottomDialog
        // Read permission is granted before the click, and the test then expects the file picker
        // itself to be showing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        sheet.requireView().findViewById<View>(R.id.add_from_file).performClick()
        assertTrue(sheet.filePickerDialog.isShowing)

        // The picker answers with the path the user chose.
        val answer = FilePickerDialog::class.java.getDeclaredField("callbacks").apply { isAccessible = true }
        (answer.get(sheet.filePickerDialog) as DialogSelectionListener).onSelectedFilePaths(arrayOf(file.path))
        runner.waitFor { runner.top() is MobileMainActivity && homeTitles(main) == listOf("Alpha") }
        // The stored name is the file name with its extension.
        assertEquals("Family.m3u", main.mainViewModel.playlists.value!!.single().name)
    }

    @Test
    fun failedDownloadShowsRetryWhichSucceedsOnceTheServerAnswers() {
        val main = runner.openMain()
        val form = openOption(main, R.id.add_from_url)
        form.findViewById<EditText>(R.id.m3u_url_name).setText("Later")
        form.findViewById<EditText>(R.id.m3u_url_input).setText(runner.server.url("/lists/later.m3u"))
        form.findViewById<View>(R.id.button_save_url).performClick()
        // Nothing is served at later.m3u yet, so the parser shows retry. Once the server has the
        // list, retry downloads it, and the parser finishes as home shows the list.
        runner.waitFor { runner.top() is PlayListParserActivity && runner.top().findViewById<View>(R.id.button_retry).visibility == View.VISIBLE }
        val parser = runner.top()

        runner.server.lists["later.m3u"] = runner.m3u("Alpha")
        parser.findViewById<View>(R.id.button_retry).performClick()
        runner.waitFor { runner.top() is MobileMainActivity && homeTitles(main) == listOf("Alpha") }
        assertTrue(parser.isFinishing)
    }

    @Test
    fun playlistsScreenOpensOneAndDeletesTheSelected() {
        val main = runner.openMain()
        runner.storeList("One", runner.m3u("Alpha"))
        runner.storeList("Two", runner.m3u("Beta"))
        runner.storeList("Three", runner.m3u("Gamma"))
        runner.clickDrawer(main, 0)
        val screen = main.shown() as PlayListsFragment
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        runner.waitFor { list.adapter!!.itemCount == 3 }
        assertEquals("One", AppRunner.row(list, 0).findViewById<TextView>(R.id.playlist_name).text.toString())

        AppRunner.row(list, 0).performClick()
        runner.waitFor { main.shown() is HomeFragment && homeTitles(main) == listOf("Alpha") }

        runner.clickDrawer(main, 0)
        val again = (main.shown() as PlayListsFragment).requireView()
        val rows = again.findViewById<RecyclerView>(R.id.recycler_view)
        runner.waitFor { rows.adapter!!.itemCount == 3 }
        val button = again.findViewById<ImageView>(R.id.floatingActionButton)
        // createdFromResId gives the drawable resource the button was set from, which shows
        // whether the screen is in add or delete mode.
        fun image() = shadowOf(button.drawable).createdFromResId
        assertEquals(R.drawable.playlist_add, image())
        // A long click starts selection with row 1 (Two), and clicking row 2 (Three) adds it; the
        // button then deletes both, leaving One.
        AppRunner.row(rows, 1).performLongClick()
        assertEquals(R.drawable.playlist_delete, image())
        assertEquals(main.getString(R.string.playlists_delete), button.contentDescription)
        AppRunner.row(rows, 2).performClick()
        button.performClick()
        runner.waitFor { main.mainViewModel.playlists.value!!.map { it.name } == listOf("One") }
        // The drawer drops to its six fixed entries plus one playlist, and the button returns to
        // add once nothing is selected.
        runner.waitFor { main.mainBinding.slider.itemAdapter.adapterItems.size == 6 + 1 && rows.adapter!!.itemCount == 1 }
        runner.waitFor { image() == R.drawable.playlist_add }
    }

    @Test
    fun firstRunPastTheCodeStoresAndShowsTheDefaultList() {
        // Unlike openMain, this sets no first-run preferences, so launching shows the code dialog;
        // typing back the code it displays passes it.
        runner.serveSettings()
        runner.launch(null)
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        val code = dialog.findViewById<TextView>(R.id.TextViewRandom).text.toString()
        dialog.findViewById<EditText>(R.id.editText_Random).setText(code)
        dialog.findViewById<View>(R.id.validarButton).performClick()
        runner.waitFor { runner.top() is MobileMainActivity && (runner.top() as MobileMainActivity).mainViewModel.playlists.value?.size == 1 }
        val main = runner.top() as MobileMainActivity
        // Passing the code stores a single default list named TV Gratis.
        assertEquals("TV Gratis", main.mainViewModel.playlists.value!!.single().name)
        runner.waitFor { homeTitles(main)?.size == 11 }
        // Home shows eleven rows with a null item at index 8, the place SettingsAndAdsTest fills
        // with the ad row for a ten-channel list.
        assertNull(homeTitles(main)!![8])
    }
}
