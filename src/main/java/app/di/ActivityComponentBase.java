package app.di;

import app.home.startup.SplashInjector;
import app.main.drawer.MainActivityInjector2;
import app.player.di.PlayerInjector;
import app.playlist.di.PlaylistInjector;
import app.di.settings.SettingsInjector;

/**
 * Base of the activity-scoped component: injects the activities and hands out fragment builders.
 */
public abstract class ActivityComponentBase implements SplashInjector, MainActivityInjector2, PlayerInjector, PlaylistInjector, SettingsInjector, s.a.a.c.b.a, s.a.a.c.c.e.a, s.a.b.a {
}
