/*
 * Bottom-sheet login form for an Xtream account. It checks the name, server URL, username and
 * password, builds a get.php playlist URL from them, and navigates straight to
 * playListParserActivity with that PlayList under "playList".
 */
package com.torvera.cv5iptv.ui.addfiledialog

import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.di.HomeMenus.toText
import app.playlist.PlayList
import com.cv5playtv.televisiongratis.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torvera.cv5iptv.databinding.AddXtreamDialogFragmentBinding

class AddXtreamAccountDialog : BottomSheetDialogFragment() {

    private lateinit var binding: AddXtreamDialogFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddXtreamDialogFragmentBinding.bind(
            inflater.inflate(R.layout.add_xtream_dialog_fragment, container, false)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.loginButton.setOnClickListener {
            val title = toText(binding.anyName)
            val username = toText(binding.userName)
            val password = toText(binding.password)
            var url = toText(binding.accountUrl)
            // Checks run in the order name, URL, username, password, and only the first failing
            // field gets its error and focus. An empty URL fails the WEB_URL match, so it needs no
            // separate empty check.
            val (viewToRequest, errorMessage) = when {
                title.isEmpty() -> binding.anyName to getString(R.string.any_nam_error)
                !Patterns.WEB_URL.matcher(url).matches() -> binding.accountUrl to getString(R.string.xtream_url_error)
                username.isEmpty() -> binding.userName to getString(R.string.usern_name_error)
                password.isEmpty() -> binding.password to getString(R.string.xtream_password_error)
                else -> null to null
            }
            if (viewToRequest != null) {
                viewToRequest.error = errorMessage
                viewToRequest.requestFocus()
            } else {
                // Drops a single trailing slash so the joined path does not contain "//". With two
                // trailing slashes, one remains.
                if (url.endsWith("/")) {
                    url = url.substring(0, url.length - 1)
                }
               url = "${url}/get.php?username=${Uri.encode(username)}&password=${Uri.encode(password)}&type=m3u_plus"
                dismiss()
                // Goes to the playListParserActivity destination directly rather than through
                // actionParseUri, and passes a four-argument PlayList with false as the last
                // value.
                findNavController().navigate(
                    R.id.playListParserActivity,
                    Bundle().apply {
                        putSerializable(
                            "playList",
                            PlayList(0, title, url, false)
                        )
                    })
                }
        }
    }




}
