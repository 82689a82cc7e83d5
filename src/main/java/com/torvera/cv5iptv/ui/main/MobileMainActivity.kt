/*
 * Main activity that wires the toolbar and drawer to the navigation controller, fills the drawer
 * with the fixed and sticky menu items, and hands drawer clicks, destination changes and playlist
 * updates to separate handler objects that hold this activity. PlaylistMenuBlock later reads
 * menuModel, mainBinding and mainViewModel back from it to rebuild the drawer, and search text
 * goes to whichever fragment is on screen.
 */
package com.torvera.cv5iptv.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.analytics.AnalyticsLogger
import app.base.BaseFragment
import app.home.menu.MenuModel
import app.links.dialog.LinkInputDialog
import app.main.drawer.AccountHeaderConfigurator
import app.main.drawer.AlwaysFalseSupplier
import app.main.drawer.ConstantFalsePredicate
import app.main.drawer.DrawerItemSelectionHandler
import app.main.drawer.DrawerNavListener
import app.main.drawer.HiltMainActivity
import app.main.drawer.PlaylistObserver
import com.cv5playtv.televisiongratis.R
import com.mikepenz.materialdrawer.model.ProfileDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem
import com.mikepenz.materialdrawer.model.interfaces.iconDrawable
import com.mikepenz.materialdrawer.model.interfaces.nameText
import com.mikepenz.materialdrawer.util.addStickyDrawerItems
import com.mikepenz.materialdrawer.widget.AccountHeaderView
import com.torvera.cv5iptv.databinding.ActivityMobileMainBinding

/**
 * The main screen: a drawer of the menu entries and the stored playlists beside the navigation
 * host of home, favourites and playlists, with a search box in the toolbar.
 */
class MobileMainActivity : HiltMainActivity() {
    lateinit var menuModel: MenuModel

    lateinit var logger: AnalyticsLogger

    /**
     * Lazy, so the first access inflates it; setContentView in onCreate makes that access before
     * any handler reads the slider.
     */
    val mainBinding by lazy { ActivityMobileMainBinding.inflate(layoutInflater) }

    val mainViewModel: MainViewModel by viewModels()

    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mainBinding.root)
        // The layout must hold a NavHostFragment with this id; the cast fails otherwise.
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHost.navController
        // With home as the only top-level destination, the toolbar shows the drawer button there
        // and an up arrow on every other screen.
        val appBarConfiguration = AppBarConfiguration.Builder(R.id.homeFragment)
            .setOpenableLayout(mainBinding.drawerLayout)
            .setFallbackOnNavigateUpListener(ConstantFalsePredicate(AlwaysFalseSupplier.INSTANCE))
            .build()
        NavigationUI.setupWithNavController(mainBinding.toolbar, navController, appBarConfiguration)

        // Fixed entries go in first; PlaylistMenuBlock copies menuModel.items rather than the
        // adapter and appends the playlists after them.
        mainBinding.slider.itemAdapter.add(menuModel.items)
        mainBinding.slider.addStickyDrawerItems(*menuModel.stickyItems.toTypedArray())
        mainBinding.slider.onDrawerItemClickListener = DrawerItemSelectionHandler(this) as (View?, IDrawerItem<*>, Int) -> Boolean
        val profile = ProfileDrawerItem().apply {
            nameText = getString(R.string.app_name)
            iconDrawable = ContextCompat.getDrawable(this@MobileMainActivity, R.drawable.new_app)
        }
        AccountHeaderView(this).apply {
            AccountHeaderConfigurator(this@MobileMainActivity, profile).invoke(this)
            attachToSliderView(mainBinding.slider)
        }
        navController.addOnDestinationChangedListener(DrawerNavListener(this))
        mainViewModel.playlists.observe(this, PlaylistObserver<Any>(this))
        LinkInputDialog.mainActivity = this

        mainBinding.root.findViewById<SearchView>(R.id.search_view).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // False lets SearchView run its default submit handling; filtering already happened as
            // the text changed.
            override fun onQueryTextSubmit(query: String) = false

            // Every keystroke goes to the current destination when it is a BaseFragment; other
            // screens ignore the text.
            override fun onQueryTextChange(newText: String): Boolean {
                (navHost.childFragmentManager.primaryNavigationFragment as? BaseFragment)?.onQueryChanged(newText)
                return true
            }
        })
    }

    /** Started again (the parser's "open home on the new playlist"): back to home, which shows it. */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Pops everything above home and keeps home itself; if home is not on the back stack,
        // nothing is popped.
        navController.popBackStack(R.id.homeFragment, false)
    }

    fun navigate(destination: Int) {
        // Closes the drawer before moving, so the new destination is not left covered by it.
        mainBinding.drawerLayout.closeDrawers()
        navController.navigate(destination)
    }
}
