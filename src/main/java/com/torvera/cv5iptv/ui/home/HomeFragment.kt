/*
 * Runs the home screen. Channels from the activity-scoped MainViewModel are paged into a
 * three-column grid after passing through insertSeparators with a NativeAdsInjector. A horizontal
 * tag bar is fed from the view model's tags, and a banner ad is shown. Before any of this setup,
 * onViewCreated may move to the parse screen, depending on the installed version name and flags in
 * AppConfig. onDestroyView undoes each link and destroys both ad controllers.
 */
package com.torvera.cv5iptv.ui.home

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.CombinedLoadStates
import androidx.paging.insertSeparators
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.controllers.BannerAdController
import app.ads.controllers.NativeAdController
import app.analytics.AnalyticsLogger
import app.data.model.Channel
import app.playlist.PlayList
import app.home.movie.MovieAdapter
import app.home.startup.AppConfig
import app.iptv.main.ui.common.TagsAdapter
import app.security.StringCipher
import app.home.fragment.ChannelClickHandler
import app.home.fragment.HiltFragment
import app.home.fragment.HomeSpanSizeLookup
import app.home.fragment.HomeVisibilityUpdater
import app.home.fragment.ItemSelectHandler
import app.home.fragment.NativeAdsInjector
import app.home.fragment.HomeFragmentHolder
import app.home.fragment.TagSelectHandler
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cv5playtv.televisiongratis.R
import com.torvera.cv5iptv.databinding.HomeFragmentBinding
import com.torvera.cv5iptv.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint
class HomeFragment : HiltFragment(R.layout.home_fragment) {
    private val viewModelDelegate = activityViewModels<MainViewModel>()
    val viewModel by viewModelDelegate

    private val homeBindingDelegate = viewBinding(HomeFragmentBinding::class.java, CreateMethod.BIND)
    val homeBinding by homeBindingDelegate

    @Inject
    lateinit var bannerAd: BannerAdController

    @Inject
    lateinit var nativeAd: NativeAdController

    /**
     * A single holder wraps this fragment and is shared by the click, select, tag and load-state
     * handlers below.
     */
    private val owner = HomeFragmentHolder(this)

    private val adapterDelegate = lazy {
        MovieAdapter(
            ChannelClickHandler(owner) as (Channel) -> Unit,
            ItemSelectHandler(owner) as (Channel) -> Unit
        )
    }
    val adapter by adapterDelegate

    // The tags list keeps the adapter's default value
    private val tagsAdapterDelegate = lazy {
        TagsAdapter(
            itemLayout = R.layout.tag_item_layout, textViewId = R.id.tag_text_view, onTagClick = TagSelectHandler(
                owner
            )
        )
    }

    private val visibilityUpdaterDelegate = lazy { HomeVisibilityUpdater(owner) as (CombinedLoadStates) -> Unit }
    private val visibilityUpdater by visibilityUpdaterDelegate

    @Inject
    lateinit var logger: AnalyticsLogger

    /**
     * Both injected IDs go through StringCipher.decrypt before they reach loadAd.
     */
    @Named("banner1")
    @Inject
    lateinit var bannerId: String

    @Named("Inter2")
    @Inject
    lateinit var nativeAdId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onQueryChanged(query: String) {
        // If selectedFilter holds null, the safe call writes null back, so the query is dropped
        // until a filter exists.
        viewModel.selectedFilter.value = viewModel.selectedFilter.value?.copy(query = query)
    }

    private fun navigateToParse() {
        // Passes a playlist with id 0, built from AppConfig's list name and channel list, under
        // the key "playList" to the actionParseUri destination.
        val playlist = PlayList(0, AppConfig.listName, AppConfig.channelList)

        val bundle = Bundle()
        bundle.putSerializable("playList", playlist)

        val navController = NavHostFragment.findNavController(this)
        navController.navigate(R.id.actionParseUri, bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters and listener are fields that outlive the view, so every tie to the old
        // binding is removed here.
        adapter.removeLoadStateListener(visibilityUpdater)
        viewModel.channelsPaging.removeObservers(viewLifecycleOwner)
        viewModel.tagsLiveData.removeObservers(viewLifecycleOwner)
        homeBinding.homeRecyclerView.adapter = null
        homeBinding.homeRecyclerView.removeAllViews()
        // The tag list is emptied before the views go, so the reused TagsAdapter starts empty when
        // the view is created again.
        homeBinding.tagsView.tagsAdapter?.tags?.clear()
        homeBinding.tagsView.tagsAdapter?.notifyDataSetChanged()
        homeBinding.tagsView.removeAllViews()

        // Both controllers are destroyed with the view and are loaded again on the next
        // onViewCreated.
        bannerAd.destroy()
        nativeAd.destroy()
        homeBinding.mobileHomeBanner.removeAllViews()
    }

    override fun onPause() {
        super.onPause()
        // Only the banner follows pause and resume; the native ad controller gets no such calls.
        bannerAd.onPause()
    }

    override fun onResume() {
        super.onResume()
        bannerAd.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val sharedPreferences = requireContext().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE)

        try {
            val packageInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
            val versionName = packageInfo.versionName

            // Navigation needs a version name that differs from AppConfig.revisionVersion,
            // together with either firstTimeFlag true or loaded false. Both branches set "loaded"
            // in prefs. For example, a differing name with firstTimeFlag false and loaded true
            // does nothing, and a matching name never navigates.
            if (!versionName.equals(AppConfig.revisionVersion) && AppConfig.firstTimeFlag) {
                navigateToParse()
                sharedPreferences.edit().putBoolean("loaded", true).apply()
            } else if (!versionName.equals(AppConfig.revisionVersion) && !AppConfig.loaded) {
                sharedPreferences.edit().putBoolean("loaded", true).apply()
                navigateToParse()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        homeBinding.homeRecyclerView.layoutManager = GridLayoutManager(
            context,
            3
        ).apply {
            // The lookup gets both the fragment and this three-span manager to size each item's
            // span.
            spanSizeLookup = HomeSpanSizeLookup(
                this@HomeFragment, this
            )
        }
        homeBinding.homeRecyclerView.adapter = adapter

        // Reading .value creates the lazy tag adapter and updater on the first view and reuses
        // them on later ones.
        homeBinding.tagsView.setAdapter(tagsAdapterDelegate.value)
        adapter.addLoadStateListener(visibilityUpdaterDelegate.value)

        viewModel.channelsPaging.observe(viewLifecycleOwner) { c ->
            if (c != null) {
                adapter.submitData(
                    lifecycle,
                    c.insertSeparators(generator = NativeAdsInjector(null) as suspend (Channel?, Channel?) -> Channel?)
                )
            }
        }
        viewModel.tagsLiveData.observe(viewLifecycleOwner) { tags ->
            if (tags != null && tags.isNotEmpty()) {
                homeBinding.tagsView.setTags(ArrayList<String>().apply {
                    add("All")
                    addAll(tags)
                })
            } else {
                homeBinding.tagsView.tagsAdapter?.tags?.clear()
                homeBinding.tagsView.tagsAdapter?.notifyDataSetChanged()
            }
        }
        // The banner is loaded and then attached to mobileHomeBanner. The adapter receives the
        // native controller after that controller's load call.
        bannerAd.loadAd(requireContext(), StringCipher.decrypt(bannerId))
        bannerAd.showAd(homeBinding.mobileHomeBanner)
        nativeAd.loadAd(requireContext() , StringCipher.decrypt(nativeAdId))
        adapter.nativeAd = nativeAd
    }
}
