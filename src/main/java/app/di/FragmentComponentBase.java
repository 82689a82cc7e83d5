/*
 * Fragment-level component base joining AddPlayListDialogInjector, FavoritesInjector,
 * HomeFragmentInjector and PlaylistsCoroutines with the fragment view-model factory entry point,
 * so one fragment component serves them all.
 */
package app.di;

import app.di.ui.addfiledialog.AddPlayListDialogInjector;
import app.di.ui.favorites.FavoritesInjector;
import app.home.fragment.HomeFragmentInjector;
import app.di.ui.playlists.PlaylistsCoroutines;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponentBase implements AddPlayListDialogInjector, FavoritesInjector, HomeFragmentInjector, PlaylistsCoroutines, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
