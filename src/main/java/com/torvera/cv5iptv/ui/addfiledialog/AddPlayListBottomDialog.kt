/*
 * Bottom sheet that offers three playlist sources. The URL and Xtream buttons hand off to
 * OptionClickListener with codes 0 and 1, which opens the matching dialog. The file button opens
 * the injected FilePickerDialog; the first chosen path becomes a PlayList that is sent through
 * actionParseUri. Both injected fields must be set before any button is pressed.
 */
package com.torvera.cv5iptv.ui.addfiledialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsLogger
import app.home.startup.dialogs.BottomSheetBase
import app.playlist.PlayList
import com.cv5playtv.televisiongratis.R
import com.torvera.cv5iptv.databinding.AddPlaylistDialogFragmentBinding
import java.io.File
import javax.inject.Inject
import com.github.angads25.filepicker.controller.DialogSelectionListener
import com.github.angads25.filepicker.view.FilePickerDialog

class AddPlayListBottomDialog : BottomSheetBase() {

    private lateinit var binding: AddPlaylistDialogFragmentBinding

    /**
     * OptionClickListener reads this logger from the host, so it must be injected before either
     * option button is clicked.
     */
    @Inject
    lateinit var logger: AnalyticsLogger


    @Inject
    lateinit var filePickerDialog: FilePickerDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddPlaylistDialogFragmentBinding.bind(
            inflater.inflate(R.layout.add_playlist_dialog_fragment, container, false)
        )
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Codes 0 and 1 are the only values OptionClickListener accepts; any other value throws
        // when the button is clicked.
        binding.addFromUrlButton.setOnClickListener(OptionClickListener(0, this))
        binding.addXtreamButton.setOnClickListener(OptionClickListener(1, this))

        binding.addFromFileButton.setOnClickListener {
            // A new selection listener is set on each press, so only the most recent one receives
            // the picked paths.
            filePickerDialog.setDialogSelectionListener(object : DialogSelectionListener {
                override fun onSelectedFilePaths(files: Array<String?>?) {
                    // A null or empty array, or a null first entry, does nothing. Only the first
                    // path is used, even when several are picked.
                    files?.firstOrNull()?.run {
                        // For the path "/sdcard/lists/tv.m3u" the title is "tv.m3u" and the url is
                        // the full path.
                        val m3uPlayList = PlayList(0, File(this).name, this)
                        findNavController().navigate(
                            R.id.actionParseUri,
                            Bundle().apply {
                                putSerializable("playList", m3uPlayList)
                            })
                    }
                }
            })
            logger.logEvent("open file browser")
            filePickerDialog.show()

        }

    }


    companion object {
        const val defaultFlag = 0
    }
}
