/*
 * Shows the stored playlists in a RecyclerView fed by the view model's playlists LiveData, and
 * switches between browsing and a selection mode held in selectionMode. The selection lives in the
 * view model's selectedIds, so the adapter reads both on every bind instead of keeping its own
 * copy. Whenever selectionMode changes, every row is rebound so the check boxes appear or vanish,
 * and the floating button's icon and description swap between add and delete. Deletion and opening
 * a playlist run as coroutines in the fragment's lifecycleScope.
 */
package com.torvera.cv5iptv.ui.playlists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsLogger
import app.di.ui.playlists.PlaylistsCoroutines
import app.iptv.main.ui.favorites.BindingFragment
import app.playlist.PlayList
import app.playlists.coroutines.deleteSelectedItems
import app.playlists.coroutines.playlistClick
import com.cv5playtv.televisiongratis.R
import com.torvera.cv5iptv.databinding.MobilePlaylistItemLayoutBinding
import com.torvera.cv5iptv.databinding.PlayListsFragmentBinding
import kotlinx.coroutines.launch

/**
 * Lists the stored playlists: a tap opens home on one; a long press starts selection mode, where
 * taps select and the button deletes the selected ones; otherwise the button adds a playlist.
 */
class PlayListsFragment : BindingFragment(R.layout.play_lists_fragment) {
    lateinit var analyticsLogger: AnalyticsLogger

    private val viewModel: PlayListsViewModel by viewModels()

    private val adapter = PlayListsAdapter()

    fun viewModel() = viewModel

    override fun inject(component: Any) {
        (component as PlaylistsCoroutines).injectPlayListsFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = PlayListsFragmentBinding.bind(view)
        binding.recyclerView.adapter = adapter
        viewModel.playlists.observe(viewLifecycleOwner) { playlists ->
            adapter.playlists = playlists
            // The empty-list text is shown only while there are no playlists, which includes the
            // state before any playlist is stored.
            binding.playListText.visibility = if (playlists.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.selectionMode.observe(viewLifecycleOwner) { selecting ->
            adapter.notifyDataSetChanged()
            binding.floatingActionButton.setImageResource(if (selecting) R.drawable.playlist_delete else R.drawable.playlist_add)
            binding.floatingActionButton.contentDescription =
                getString(if (selecting) R.string.playlists_delete else R.string.playlists_add)
        }
        binding.floatingActionButton.setOnClickListener {
            if (viewModel.selectionMode.value == true) {
                lifecycleScope.launch { deleteSelectedItems(viewModel) }
            } else {
                NavHostFragment.findNavController(this).navigate(R.id.addPlayListBottomDialog)
            }
        }
    }

    inner class PlayListsAdapter : RecyclerView.Adapter<PlayListsAdapter.Holder>() {
        var playlists: List<PlayList> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        inner class Holder(val binding: MobilePlaylistItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(MobilePlaylistItemLayoutBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.mobile_playlist_item_layout, parent, false)))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val playList = playlists[position]
            val selecting = viewModel.selectionMode.value == true
            holder.binding.playlistName.text = playList.name
            holder.binding.playlistUrl.text = playList.url
            holder.binding.playlistCheckBox.visibility = if (selecting) View.VISIBLE else View.GONE
            holder.binding.playlistCheckBox.isChecked = playList.id in viewModel.selectedIds
            holder.binding.root.setOnClickListener {
                if (viewModel.selectionMode.value == true) {
                    // bindingAdapterPosition is read at click time rather than using the bound
                    // position, which may have shifted since this row was bound.
                    toggle(playList, holder.bindingAdapterPosition)
                } else {
                    lifecycleScope.launch { playlistClick(this@PlayListsFragment, holder.bindingAdapterPosition) }
                }
            }
            /**
             * A long press always turns selection mode on and toggles the pressed row, so
             * long-pressing a row that is already selected unselects it. Returning true consumes
             * the event, so no click follows the long press.
             */
            holder.binding.root.setOnLongClickListener {
                viewModel.selectionMode.value = true
                toggle(playList, holder.bindingAdapterPosition)
                true
            }
        }

        private fun toggle(playList: PlayList, position: Int) {
            // remove returns false when the id was absent, and only then is the id added. For
            // example, starting from ids [3], tapping 3 leaves [], while tapping 5 gives [3, 5].
            if (!viewModel.selectedIds.remove(playList.id)) viewModel.selectedIds.add(playList.id)
            notifyItemChanged(position)
        }

        override fun getItemCount() = playlists.size
    }
}
