package app.di;

import app.home.startup.SplashInjector;
import app.main.drawer.MainActivityInjector;
import app.player.di.PlayerInjector;
import app.playlist.di.PlaylistInjector;
import app.di.settings.SettingsInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the activity-scoped component: injects the activities and hands out fragment builders.
 */
public abstract class ActivityComponentBase implements SplashInjector, MainActivityInjector, PlayerInjector, PlaylistInjector, SettingsInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
