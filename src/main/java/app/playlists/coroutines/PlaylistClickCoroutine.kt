/*
 * Selects the playlist at the tapped position and then navigates to the home destination. Because
 * the selection is awaited first, home opens only after it completes, and a failure there skips
 * navigation.
 */
package app.playlists.coroutines

import androidx.navigation.fragment.NavHostFragment
import com.cv5playtv.televisiongratis.R
import com.torvera.cv5iptv.ui.playlists.PlayListsFragment
import com.torvera.cv5iptv.ui.playlists.PlayListsViewModel

suspend fun playlistClick(fragment: PlayListsFragment, position: Int) {
    val model: PlayListsViewModel = fragment.viewModel()
    model.channelRepository.selectPlaylist(position)
    NavHostFragment.findNavController(fragment).navigate(R.id.homeFragment, null, null)
}
