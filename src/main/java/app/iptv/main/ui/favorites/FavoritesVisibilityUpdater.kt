package app.iptv.main.ui.favorites

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.recyclerview.widget.RecyclerView
import com.cv5playtv.televisiongratis.R
import com.torvera.cv5iptv.ui.favoriets.FavoritesFragment

/**
 * Load-state listener of the favourites list: shows `favText` instead of the list when there is no
 * favourite.
 */
class FavoritesVisibilityUpdater(private val fragment: FavoritesFragment) : (CombinedLoadStates) -> Unit {
    override fun invoke(loadStates: CombinedLoadStates) {
        // Load states can arrive while the fragment has no view; they are ignored then.
        val view = fragment.view ?: return
        val list = view.findViewById<RecyclerView>(R.id.favorites_recycler_view)
        // This counts adapter items, not load states, so the text also shows while the first page
        // is still loading.
        val hasItems = (list.adapter?.itemCount ?: 0) > 0
        list.visibility = if (hasItems) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.favText).visibility = if (hasItems) View.GONE else View.VISIBLE
    }
}
