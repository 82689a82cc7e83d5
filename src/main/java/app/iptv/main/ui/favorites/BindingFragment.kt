package app.iptv.main.ui.favorites

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.ui.favorites.FavoritesInjector
import com.torvera.cv5iptv.ui.favoriets.FavoritesFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt base of the fragments the main screen shows besides home: injects the fragment once, when it
 * is first attached, and gives it the app's view-model factory.
 */
abstract class BindingFragment(contentLayoutId: Int) : Fragment(contentLayoutId), GeneratedComponentManager<Any> {
    /**
     * Set before injecting, because onAttach runs again on each reattach and a second injection
     * must not happen.
     */
    private var injected = false

    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            inject(generatedComponent())
        }
    }

    /**
     * This default casts to FavoritesFragment. Any other subclass must override it, or the cast
     * throws.
     */
    open fun inject(component: Any) {
        (component as FavoritesInjector).injectFavoritesFragment(this as FavoritesFragment)
    }

    /**
     * Hilt supplies the view models; the default factory is passed in as the delegate.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
}
