/*
 * Builds the object graph in nested scopes that reach each other through their enclosing
 * instances. The application scope keeps one Room database, its channel DAO and one
 * ChannelRepository, each made on first request. An activity-retained scope keeps one lifecycle. A
 * view-model scope creates view models on demand and keeps one request queue. Activity and
 * fragment scopes fill fields on screens. Cached fields start as a MemoizedSentinel and are filled
 * once under double-checked locking, while analytics loggers and ad adapters are made new on every
 * injection.
 */
package app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import com.cv5playtv.televisiongratis.R;
import com.torvera.cv5iptv.MyApplication;
import com.torvera.cv5iptv.ui.MobileSplashActivity;
import com.torvera.cv5iptv.ui.addfiledialog.AddPlayListBottomDialog;
import com.torvera.cv5iptv.ui.favoriets.FavoritesFragment;
import com.torvera.cv5iptv.ui.favoriets.FavoritesViewModel;
import com.torvera.cv5iptv.ui.home.HomeFragment;
import com.torvera.cv5iptv.ui.main.MainViewModel;
import com.torvera.cv5iptv.ui.main.MobileMainActivity;
import com.torvera.cv5iptv.ui.player.MobilePlayerActivity;
import com.torvera.cv5iptv.ui.player.PlayerViewModel;
import com.torvera.cv5iptv.ui.playlistparser.PlayListParserActivity;
import com.torvera.cv5iptv.ui.playlists.PlayListsFragment;
import com.torvera.cv5iptv.ui.playlists.PlayListsViewModel;
import com.torvera.cv5iptv.ui.settings.SettingsActivity;
import com.torvera.data.FileParserViewModel;
import com.torvera.data.db.SmartTvDatabase;

import java.io.File;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import ads.adapter.BannerAdAdapter;
import ads.adapter.InterstitialAdAdapter;
import app.ads.adapter.NativeAdAdapter;
import app.data.ChannelRepository;
import app.data.ChannelRepositoryImpl;
import app.data.FileParserRepository;
import app.data.db.ChannelDao;
import app.analytics.AnalyticsLogger;
import app.data.logger.AnalyticsLoggerImpl;
import app.home.menu.MenuModel;
import com.android.volley.RequestQueue;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.room.Room;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MemoizedSentinel;
import javax.inject.Provider;

public final class AppComponent extends AppComponentBase {
  /**
   * Holds a MemoizedSentinel until provideDatabase stores the built database; volatile, so a
   * thread that already sees the real object skips the lock.
   */
  public volatile Object database = new MemoizedSentinel();

  /**
   * Cached channel DAO, filled by provideDao with the same sentinel scheme as database.
   */
  public volatile Object dao = new MemoizedSentinel();

  /**
   * Cached repository, filled by provideRepository on its first call.
   */
  public volatile Object repository = new MemoizedSentinel();

  /**
   * Source of the application context and Application object for every provider in this component
   * and its inner scopes.
   */
  public final ApplicationContextModule appModule;

  /**
   * The access argument is not kept; only the context module is stored.
   */
  public AppComponent(ApplicationContextModule appModule, AppComponentAccess access) {
    this.appModule = appModule;
  }

  /**
   * Builds a new AnalyticsLoggerImpl on each call, labelled with the app_name string resource, so
   * every injected screen gets its own logger object.
   */
  public static AnalyticsLogger provideAnalyticsLogger(AppComponent component) {
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
    String appName = context.getString(R.string.app_name);
    return new AnalyticsLoggerImpl(appName, false);
  }

  /**
   * Opens the private preferences file app_settings through the context; this component caches
   * nothing and makes the call on each injection.
   */
  public static SharedPreferences provideSharedPreferences(AppComponent component) {
    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
    return context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
  }

  /**
   * Static, so inner scopes call it with AppComponent.this. The first call builds the chain
   * repository, then DAO, then database; later calls only read the volatile field.
   */
  public static ChannelRepository provideRepository(AppComponent component) {
    Object local = component.repository;
    Object instance = local;
    if (instance instanceof MemoizedSentinel) {
      // Locks on the sentinel object itself, so each cached field has its own lock; the re-read
      // inside catches a thread that finished creation while this one waited.
      synchronized (local) {
        instance = component.repository;
        if (instance instanceof MemoizedSentinel) {
          ChannelDao channelDao = component.provideDao();
          instance = new ChannelRepositoryImpl(channelDao);
          // Dagger's check throws if the field was set to a different object while this repository
          // was being created, which signals a dependency cycle.
          MemoizedSentinel.reentrantCheck(component.repository, instance);
          component.repository = instance;
        }
      }
    }
    return (ChannelRepository) instance;
  }

  /**
   * The one DAO given both to the repository and to every FileParserRepository, so all of them
   * write through the same database.
   */
  public final ChannelDao provideDao() {
    Object local = dao;
    Object instance = local;
    if (instance instanceof MemoizedSentinel) {
      synchronized (local) {
        instance = dao;
        if (instance instanceof MemoizedSentinel) {
          SmartTvDatabase smartTvDatabase = provideDatabase();
          instance = smartTvDatabase.channelDao();
          // A null DAO from the database fails here with NullPointerException instead of being
          // cached.
          Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
          MemoizedSentinel.reentrantCheck(dao, instance);
          dao = instance;
        }
      }
    }
    return (ChannelDao) instance;
  }

  /**
   * Builds the Room database named app_db with the application context once; every DAO and
   * repository in this component draws from this instance.
   */
  public final SmartTvDatabase provideDatabase() {
    Object local = database;
    Object instance = local;
    if (instance instanceof MemoizedSentinel) {
      synchronized (local) {
        instance = database;
        if (instance instanceof MemoizedSentinel) {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appModule);
          instance = Room.databaseBuilder(context, SmartTvDatabase.class, "app_db").build();
          MemoizedSentinel.reentrantCheck(database, instance);
          database = instance;
        }
      }
    }
    return (SmartTvDatabase) instance;
  }

  /**
   * Assigns nothing into the application; BaseApplication.onCreate still calls it before
   * super.onCreate, so a field set here would be ready before the application's own start-up.
   */
  @Override
  public void inject(MyApplication myApplication) {
  }

  /**
   * Each call returns a new builder, and each retained component it builds keeps its own
   * lifecycle.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder(null);
  }

  /**
   * Activity-retained scope: one ActivityRetainedLifecycle per instance plus builders for activity
   * components.
   */
  public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public volatile Object lifecycle = new MemoizedSentinel();

    public ActivityRetainedComponentImpl(AppComponentAccess access) {
    }

    /**
     * Creates the lifecycle lazily with the sentinel and lock scheme, so repeated calls on one
     * retained component return the same object.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      Object local = lifecycle;
      Object instance = local;
      if (instance instanceof MemoizedSentinel) {
        synchronized (local) {
          instance = lifecycle;
          if (instance instanceof MemoizedSentinel) {
            instance = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            MemoizedSentinel.reentrantCheck(lifecycle, instance);
            lifecycle = instance;
          }
        }
      }
      return (ActivityRetainedLifecycle) instance;
    }

    /**
     * A new builder per call; its build passes on whatever activity was set, null if none.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder(null);
    }

    /**
     * View-model scope for one SavedStateHandle. Providers are created on the first map request
     * and reused; the request queue is cached per instance of this scope, not application-wide.
     */
    public final class ViewModelComponentImpl extends ViewModelComponentBase {
      public volatile Provider<FavoritesViewModel> favoritesViewModelProvider;
      public volatile Provider<FileParserViewModel> fileParserViewModelProvider;
      public volatile Provider<MainViewModel> mainViewModelProvider;
      public volatile Provider<PlayListsViewModel> playListsViewModelProvider;
      public volatile Provider<PlayerViewModel> playerViewModelProvider;
      public volatile Object requestQueue = new MemoizedSentinel();
      /**
       * Passed only to PlayerViewModel.
       */
      public final SavedStateHandle savedStateHandle;

      public ViewModelComponentImpl(SavedStateHandle savedStateHandle, AppComponentAccess access) {
        this.savedStateHandle = savedStateHandle;
      }

      /**
       * Keys are fully qualified view-model class names and must match getViewModelKeys exactly.
       * Each provider is created on the first call and stored in its field for later calls.
       */
      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        Provider favoritesProvider = favoritesViewModelProvider;
        if (favoritesProvider == null) {
          favoritesProvider = new SwitchingProvider<>(0);
          favoritesViewModelProvider = favoritesProvider;
        }
        Provider fileParserProvider = fileParserViewModelProvider;
        if (fileParserProvider == null) {
          fileParserProvider = new SwitchingProvider<>(1);
          fileParserViewModelProvider = fileParserProvider;
        }
        Provider mainProvider = mainViewModelProvider;
        if (mainProvider == null) {
          mainProvider = new SwitchingProvider<>(2);
          mainViewModelProvider = mainProvider;
        }
        Provider playListsProvider = playListsViewModelProvider;
        if (playListsProvider == null) {
          playListsProvider = new SwitchingProvider<>(3);
          playListsViewModelProvider = playListsProvider;
        }
        Provider playerProvider = playerViewModelProvider;
        if (playerProvider == null) {
          playerProvider = new SwitchingProvider<>(4);
          playerViewModelProvider = playerProvider;
        }
        // Id wiring that SwitchingProvider.get must mirror: FavoritesViewModel 0,
        // FileParserViewModel 1, MainViewModel 2, PlayListsViewModel 3, PlayerViewModel 4.
        return ImmutableMap.of(
            "com.torvera.cv5iptv.ui.favoriets.FavoritesViewModel", favoritesProvider,
            "com.torvera.data.FileParserViewModel", fileParserProvider,
            "com.torvera.cv5iptv.ui.main.MainViewModel", mainProvider,
            "com.torvera.cv5iptv.ui.playlists.PlayListsViewModel", playListsProvider,
            "com.torvera.cv5iptv.ui.player.PlayerViewModel", playerProvider);
      }

      // Creates the view model selected by id.
      public final class SwitchingProvider<T> implements Provider<T> {
        public final int id;

        /**
         * Makes a new view model on every call by falling through the id checks: id 3 passes the
         * checks for 0, 1 and 2, fails id != 3 and returns a PlayListsViewModel, while id 0 skips
         * every nested branch and reaches FavoritesViewModel at the end. An id outside 0 to 4,
         * such as 5, throws AssertionError.
         */
        @Override
        public T get() {
          int id = this.id;
          if (id != 0) {
            if (id != 1) {
              if (id != 2) {
                if (id != 3) {
                  if (id != 4) {
                    throw new AssertionError(id);
                  }
                  ChannelRepository channelRepository = AppComponent.provideRepository(AppComponent.this);
                  // Only the player view model receives this scope's SavedStateHandle.
                  return (T) new PlayerViewModel(channelRepository, savedStateHandle);
                }
                ChannelRepository channelRepository = AppComponent.provideRepository(AppComponent.this);
                return (T) new PlayListsViewModel(channelRepository);
              }
              ChannelRepository channelRepository = AppComponent.provideRepository(AppComponent.this);
              return (T) new MainViewModel(channelRepository);
            }
            // Id 1 path: wraps the shared DAO in a new FileParserRepository for each view model,
            // then adds the app cache directory and this scope's request queue.
            ChannelDao channelDao = AppComponent.this.provideDao();
            FileParserRepository fileParserRepository = new FileParserRepository(channelDao);
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.appModule);
            File cacheDir = context.getCacheDir();
            Object local = requestQueue;
            Object instance = local;
            if (instance instanceof MemoizedSentinel) {
              synchronized (local) {
                instance = requestQueue;
                if (instance instanceof MemoizedSentinel) {
                  // Built from the application context; later id 1 requests in the same scope
                  // reuse this queue.
                  instance = HomeMenus.createRequestQueue(ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.appModule));
                  MemoizedSentinel.reentrantCheck(requestQueue, instance);
                  requestQueue = instance;
                }
              }
            }
            RequestQueue queue = (RequestQueue) instance;
            return (T) new FileParserViewModel(fileParserRepository, cacheDir, queue);
          }
          ChannelRepository channelRepository = AppComponent.provideRepository(AppComponent.this);
          return (T) new FavoritesViewModel(channelRepository);
        }

        public SwitchingProvider(int id) {
          this.id = id;
        }
      }
    }

    /**
     * Collects the SavedStateHandle for one view-model scope; build passes it on as set, null if
     * savedStateHandle was never called.
     */
    public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
      public SavedStateHandle savedStateHandle;

      public ViewModelComponentBuilder(AppComponentAccess access) {
      }

      @Override
      public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        savedStateHandle = handle;
        return this;
      }

      @Override
      public ViewModelComponentImpl build() {
        return new ViewModelComponentImpl(savedStateHandle, null);
      }
    }

    /**
     * Activity scope: keeps its activity and one MenuModel, and fills the fields each activity
     * expects.
     */
    public final class ActivityComponentImpl extends ActivityComponentBase {
      public volatile Object menuModel = new MemoizedSentinel();
      public final Activity activity;

      public ActivityComponentImpl(Activity activity, AppComponentAccess access) {
        this.activity = activity;
      }

      /**
       * Each call makes a factory from the application, the five view-model names and a new
       * ViewModelComponentBuilder.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.this.appModule);
        Set<String> viewModelKeys = getViewModelKeys();
        ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(null);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelKeys, viewModelComponentBuilder);
      }

      /**
       * The MenuModel is built once per activity component and reused on repeat injections, while
       * the logger is made new each time.
       */
      @Override
      public void injectMainActivity(MobileMainActivity mobileMainActivity) {
        Object local = menuModel;
        Object instance = local;
        if (instance instanceof MemoizedSentinel) {
          synchronized (local) {
            instance = menuModel;
            if (instance instanceof MemoizedSentinel) {
              // HomeMenus.buildMenu receives the activity itself, not the application context.
              instance = HomeMenus.buildMenu(activity);
              MemoizedSentinel.reentrantCheck(menuModel, instance);
              menuModel = instance;
            }
          }
        }
        mobileMainActivity.menuModel = (MenuModel) instance;
        mobileMainActivity.logger = AppComponent.provideAnalyticsLogger(AppComponent.this);
      }

      @Override
      public void injectSplash(MobileSplashActivity mobileSplashActivity) {
        mobileSplashActivity.logger = AppComponent.provideAnalyticsLogger(AppComponent.this);
      }

      /**
       * Each injection makes a new InterstitialAdAdapter with its own AdRequest.Builder; the ad
       * unit id is a fixed string literal assigned as-is.
       */
      @Override
      public void injectPlaylist(PlayListParserActivity playListParserActivity) {
        AdRequest.Builder adRequest = new AdRequest.Builder();
        playListParserActivity.interstitialAd = new InterstitialAdAdapter(adRequest);
        playListParserActivity.analyticsLogger = AppComponent.provideAnalyticsLogger(AppComponent.this);
        playListParserActivity.interstitialAdUnitId = "h3iZyROSh0JH8TzqGi+gqRqfEA5fvOvBRIT3ECvPv5mcV/5n/FX2SYV73DEPY6C0";
      }

      /**
       * Same ad and logger setup as injectPlaylist, plus the app_settings preferences.
       */
      @Override
      public void injectPlayer(MobilePlayerActivity mobilePlayerActivity) {
        AdRequest.Builder adRequest = new AdRequest.Builder();
        mobilePlayerActivity.interstitialAd = new InterstitialAdAdapter(adRequest);
        mobilePlayerActivity.analyticsLogger = AppComponent.provideAnalyticsLogger(AppComponent.this);
        mobilePlayerActivity.interstitialAdUnitId = "h3iZyROSh0JH8TzqGi+gqRqfEA5fvOvBRIT3ECvPv5mcV/5n/FX2SYV73DEPY6C0";
        mobilePlayerActivity.sharedPreferences = AppComponent.provideSharedPreferences(AppComponent.this);
      }

      /**
       * Only the preferences are injected, from the same app_settings file the player receives.
       */
      @Override
      public void injectSettingsActivity(SettingsActivity settingsActivity) {
        settingsActivity.sharedPreferences = AppComponent.provideSharedPreferences(AppComponent.this);
      }

      /**
       * Must list the same names as the map keys in getHiltViewModelMap; a new ImmutableSet is
       * built on each call.
       */
      public Set<String> getViewModelKeys() {
        return ImmutableSet.of("com.torvera.cv5iptv.ui.favoriets.FavoritesViewModel",
            "com.torvera.data.FileParserViewModel", "com.torvera.cv5iptv.ui.main.MainViewModel",
            "com.torvera.cv5iptv.ui.playlists.PlayListsViewModel",
            "com.torvera.cv5iptv.ui.player.PlayerViewModel");
      }

      /**
       * A new builder per call; its build passes on whatever fragment was set.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder(null);
      }

      /**
       * Fragment scope: stores its fragment and fills ad, logger and file-picker fields, reading
       * the activity and view-model names from the enclosing activity scope.
       */
      public final class FragmentComponentImpl extends FragmentComponentBase {
        public final Fragment fragment;

        public FragmentComponentImpl(Fragment fragment, AppComponentAccess access) {
          this.fragment = fragment;
        }

        /**
         * Same construction as the activity version, reusing the enclosing activity scope's key
         * set.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.this.appModule);
          Set<String> viewModelKeys = ActivityComponentImpl.this.getViewModelKeys();
          ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(null);
          return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelKeys, viewModelComponentBuilder);
        }

        /**
         * Banner and native adapters each get their own AdRequest.Builder; both unit ids are fixed
         * literals.
         */
        @Override
        public void injectInto(HomeFragment homeFragment) {
          AdRequest.Builder bannerAdRequest = new AdRequest.Builder();
          homeFragment.bannerAd = new BannerAdAdapter(bannerAdRequest);
          AdRequest.Builder nativeAdRequest = new AdRequest.Builder();
          homeFragment.nativeAd = new NativeAdAdapter(nativeAdRequest);
          homeFragment.logger = AppComponent.provideAnalyticsLogger(AppComponent.this);
          homeFragment.bannerId = "h3iZyROSh0JH8TzqGi+gqTa+Fcyx9NhF8czHewzrb1qWw/Ly/owrQyO1M6UJl7D2";
          homeFragment.nativeAdId = "h3iZyROSh0JH8TzqGi+gqa20n5pOrwXpnqRckeQgyn+XWBei5Q+VbLDUGCdZvmIv";
        }

        @Override
        public void injectFavoritesFragment(FavoritesFragment favoritesFragment) {
          favoritesFragment.analyticsLogger = AppComponent.provideAnalyticsLogger(AppComponent.this);
        }

        /**
         * The picker starts at /mnt, falls back to /mnt, and lists only m3u, ts and m3u8 files; it
         * is built on the enclosing activity, not the fragment, and a new picker is made on every
         * injection.
         */
        @Override
        public void injectAddPlayListBottomDialog(AddPlayListBottomDialog addPlayListBottomDialog) {
          DialogProperties properties = new DialogProperties();
          properties.root = new File("/mnt");
          properties.error_dir = new File("/mnt");
          properties.extensions = new String[]{"m3u", "ts", "m3u8"};
          FilePickerDialog filePickerDialog = new FilePickerDialog(activity, properties);
          filePickerDialog.setTitle("Select a File");
          addPlayListBottomDialog.filePickerDialog = filePickerDialog;
          addPlayListBottomDialog.logger = AppComponent.provideAnalyticsLogger(AppComponent.this);
        }

        @Override
        public void injectPlayListsFragment(PlayListsFragment playListsFragment) {
          playListsFragment.analyticsLogger = AppComponent.provideAnalyticsLogger(AppComponent.this);
        }
      }

      /**
       * Holds the fragment until build, which passes it on as set.
       */
      public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        public Fragment fragment;

        public FragmentComponentBuilder(AppComponentAccess access) {
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
          this.fragment = fragment;
          return this;
        }

        @Override
        public FragmentComponentImpl build() {
          return new FragmentComponentImpl(fragment, null);
        }
      }
    }

    /**
     * Holds the activity until build; a build without an activity passes null to
     * ActivityComponentImpl.
     */
    public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
      public Activity activity;

      public ActivityComponentBuilder(AppComponentAccess access) {
      }

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
      }

      @Override
      public ActivityComponentImpl build() {
        return new ActivityComponentImpl(activity, null);
      }
    }
  }

  /**
   * Takes no inputs; every build returns a new retained component with its own lifecycle cache.
   */
  public final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public ActivityRetainedComponentBuilder(AppComponentAccess access) {
    }

    @Override
    public ActivityRetainedComponentImpl build() {
      return new ActivityRetainedComponentImpl(null);
    }
  }
}
