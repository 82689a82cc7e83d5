/*
 * Shows favorite items as a paged list. Once the view exists, the view model's paging LiveData is
 * observed, and each PagingData is handed to a MovieAdapter whose load-state changes go to a
 * FavoritesVisibilityUpdater. The adapter and listener are lazy fields, so they live as long as
 * the fragment. For that reason onDestroyView undoes each link made in onViewCreated.
 */
package com.torvera.cv5iptv.ui.favoriets

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.analytics.AnalyticsLogger
import app.home.movie.MovieAdapter
import app.iptv.main.ui.favorites.BindingFragment
import app.iptv.main.ui.favorites.FavoritesVisibilityUpdater
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cv5playtv.televisiongratis.R
import com.torvera.cv5iptv.databinding.FavoritesFragmentBinding
import javax.inject.Inject

class FavoritesFragment : BindingFragment(R.layout.favorites_fragment) {
    private val viewModelDelegate = viewModels<FavoritesViewModel>()
    private val viewModel by viewModelDelegate
    private val viewBindingDelegate = viewBinding(FavoritesFragmentBinding::class.java, CreateMethod.BIND)
    private val viewBinding: FavoritesFragmentBinding by viewBindingDelegate
    private val adapterDelegate = lazy {
        // Both item callbacks are empty, so clicking or selecting a favorite does nothing here.
        MovieAdapter(
            { },
            { }
        )
    }
    private val adapter by adapterDelegate

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    private val listenerDelegate = lazy { FavoritesVisibilityUpdater(this) }
    private val listener by listenerDelegate

    override fun onDestroyView() {
        super.onDestroyView()
        adapter.removeLoadStateListener(listener)
        viewModel.pagingFlow.removeObservers(viewLifecycleOwner)
        // Detaching the adapter breaks the link between the long-lived adapter and the
        // RecyclerView of the destroyed view.
        viewBinding.favoritesRecyclerView.adapter = null
        viewBinding.favoritesRecyclerView.removeAllViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        viewBinding.favoritesRecyclerView.adapter = adapter
        adapter.addLoadStateListener(listener)

        viewModel.pagingFlow.observe(viewLifecycleOwner) { pagingData ->
            adapter.submitData(lifecycle, pagingData)
        }
    }
}
