package app.di;

import app.di.ui.addfiledialog.AddPlayListDialogInjector;
import app.di.ui.favorites.FavoritesInjector;
import app.home.fragment.HomeFragmentInjector;
import app.di.ui.playlists.PlaylistsCoroutines;

/**
 * Base of the fragment-scoped component, injecting the home, favorites, playlists and add-file
 * dialog screens.
 */
public abstract class FragmentComponentBase implements AddPlayListDialogInjector, FavoritesInjector, HomeFragmentInjector, PlaylistsCoroutines, s.a.a.c.b.b, s.a.b.a {
}
