/*
 * Bottom-sheet form that takes a playlist name and an M3U URL. When both pass the checks, it
 * closes itself and navigates through actionParseUri, passing a PlayList under the key "playList".
 */
package com.torvera.cv5iptv.ui.addfiledialog

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.playlist.PlayList
import com.cv5playtv.televisiongratis.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torvera.cv5iptv.databinding.AddM3uUrlDialogFragmentBinding

class AddM3uUrlDialog : BottomSheetDialogFragment() {
    private lateinit var binding: AddM3uUrlDialogFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with attachToRoot false and returns the root view, so the fragment itself
        // places the view in the sheet.
        binding = AddM3uUrlDialogFragmentBinding.bind(
            inflater.inflate(R.layout.add_m3u_url_dialog_fragment, container, false)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        binding.saveUrlButton.setOnClickListener {
            val title = binding.m3uUrlName.text.toString()
            val url = binding.m3uUrlInput.text.toString()
            // Checks run in order and stop at the first failure: with both fields empty, only the
            // name field gets an error. The URL must be non-empty and fully match
            // Patterns.WEB_URL.
            var viewToRequest = when {
                title.isEmpty() -> {
                    binding.m3uUrlName.error = getString(R.string.any_nam_error)
                    binding.m3uUrlName
                }

                url.isEmpty() || !Patterns.WEB_URL.matcher(url).matches() -> {
                    binding.m3uUrlInput.error = getString(R.string.m3u_url_error)
                    binding.m3uUrlInput

                }

                else -> null
            }

            // On failure, focus moves to the field that failed and the sheet stays open. Only a
            // passing form is dismissed and navigates on.
            if (viewToRequest != null) viewToRequest.requestFocus()
            else {
                val m3uPlayList = PlayList(0, title, url)
                dismiss()
                val navController = findNavController()
                navController.navigate(
                    R.id.actionParseUri,
                    Bundle().apply {
                        // The PlayList travels as a Serializable under "playList", the key the
                        // destination reads.
                        putSerializable("playList", m3uPlayList)
                    })
            }

        }

    }


}
