/*
 * Deletes the selected ids through the repository and then leaves selection mode. Any exception is
 * logged and swallowed, so selection mode stays on after a failed delete.
 */
package app.playlists.coroutines

import android.util.Log
import com.torvera.cv5iptv.ui.playlists.PlayListsViewModel

suspend fun deleteSelectedItems(listsViewModel: PlayListsViewModel) {
    try {
        listsViewModel.channelRepository.deleteItems(listsViewModel.selectedIds)
        listsViewModel.setSelectionMode(false)
    } catch (e: Exception) {
        Log.e("PlayListsViewModel", "deleteSelectedItems: ", e)
    }
}
