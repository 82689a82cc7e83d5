package app.di.ui.favorites;

import com.torvera.cv5iptv.ui.favoriets.FavoritesFragment;

/**
 * Implemented by the fragment component; BindingFragment casts the component to it.
 */
public interface FavoritesInjector {
    /**
     * Fills the injected fields of the given favourites fragment.
     */
    void injectFavoritesFragment(FavoritesFragment favoritesFragment);
}
