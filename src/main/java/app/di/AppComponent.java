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
import n.f.c.b.l0;
import n.f.c.b.m0;
import n.f.c.b.s_2;
import n.f.c.b.v_2;

import p.r.k0;
import p.r.o0;
import p.r.q0;
import p.z.m;

/**
 * Holds app-wide single instances, each created lazily once and then reused.
 */
public final class AppComponent extends AppComponentBase {
  /**
   * Each lazy field starts as a placeholder marker and is replaced by the real instance on first
   * use.
   */
  public volatile Object database = new s.b.b();

  public volatile Object dao = new s.b.b();

  public volatile Object repository = new s.b.b();

  public final s.a.a.c.d.a appModule;

  public AppComponent(s.a.a.c.d.a appModule, AppComponentAccess access) {
    this.appModule = appModule;
  }

  /**
   * Builds a fresh logger on every call; nothing is cached here.
   */
  public static AnalyticsLogger provideAppInfo(AppComponent appComponentImpl) {
    Context context = n.a.d.a.A2(appComponentImpl.appModule);
    String appName = context.getString(R.string.app_name);
    return new AnalyticsLoggerImpl(appName, false);
  }

  public static SharedPreferences provideSharedPreferences(AppComponent appComponentImpl) {
    Context context = n.a.d.a.A2(appComponentImpl.appModule);
    // Every caller shares the same private "app_settings" file.
    return context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
  }

  /**
   * Double-checked locking: the volatile read skips the lock once built, and the second check
   * inside the lock stops two threads from both creating one.
   */
  public static ChannelRepository provideRepository(AppComponent appComponentImpl) {
    Object local = appComponentImpl.repository;
    Object instance = local;
    if (instance instanceof s.b.b) {
      synchronized (local) {
        instance = appComponentImpl.repository;
        if (instance instanceof s.b.b) {
          ChannelDao channelDao = appComponentImpl.provideDao();
          instance = new ChannelRepositoryImpl(channelDao);
          // Checks that the slot still holds the marker or the same instance before it is
          // overwritten.
          s.b.a.a(appComponentImpl.repository, instance);
          appComponentImpl.repository = instance;
        }
      }
    }
    return (ChannelRepository) instance;
  }

  /**
   * Same double-checked pattern as the repository, backed by the single database.
   */
  public final ChannelDao provideDao() {
    Object local = dao;
    Object instance = local;
    if (instance instanceof s.b.b) {
      synchronized (local) {
        instance = dao;
        if (instance instanceof s.b.b) {
          SmartTvDatabase smartTvDatabase = provideDatabase();
          instance = smartTvDatabase.channelDao();
          // A null dao would break every repository built from it, so it fails here at once.
          Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
          s.b.a.a(dao, instance);
          dao = instance;
        }
      }
    }
    return (ChannelDao) instance;
  }

  public final SmartTvDatabase provideDatabase() {
    Object local = database;
    Object instance = local;
    if (instance instanceof s.b.b) {
      synchronized (local) {
        instance = database;
        if (instance instanceof s.b.b) {
          Context context = n.a.d.a.A2(appModule);
          // Opens the "app_db" database only once; renaming it would start a new empty store.
          m roomDatabase = p.x.a.i(context, SmartTvDatabase.class, "app_db").b();
          instance = (SmartTvDatabase) roomDatabase;
          s.b.a.a(database, instance);
          database = instance;
        }
      }
    }
    return (SmartTvDatabase) instance;
  }

  @Override
  public void inject(MyApplication myApplication) {
  }

  @Override
  public s.a.a.c.a.b b() {
    return new ActivityRetainedComponentBuilder(null);
  }

  /**
   * Scope that lives across activity recreation and owns view model creation.
   */
  public final class ActivityRetainedImpl extends ViewModelComponentBase {
    public volatile Object component = new s.b.b();

    public ActivityRetainedImpl(AppComponentAccess access) {
    }

    @Override
    public s.a.a.a b() {
      Object local = component;
      Object instance = local;
      if (instance instanceof s.b.b) {
        synchronized (local) {
          instance = component;
          if (instance instanceof s.b.b) {
            instance = new s.a.a.c.c.b.e();
            s.b.a.a(component, instance);
            component = instance;
          }
        }
      }
      return (s.a.a.a) instance;
    }

    @Override
    public s.a.a.c.a.a a() {
      return new ActivityComponentBuilder(null);
    }

    /**
     * Supplies view model providers keyed by fully qualified class name.
     */
    public final class ViewModelFactoryImpl extends ServiceComponentBase {
      public volatile t.a.a<FavoritesViewModel> favoritesViewModelProvider;
      public volatile t.a.a<FileParserViewModel> fileParserViewModelProvider;
      public volatile t.a.a<MainViewModel> mainViewModelProvider;
      public volatile t.a.a<PlayListsViewModel> playListsViewModelProvider;
      public volatile t.a.a<PlayerViewModel> playerViewModelProvider;
      public volatile Object requestQueue = new s.b.b();
      public final k0 savedStateHandle;

      public ViewModelFactoryImpl(k0 savedStateHandle, AppComponentAccess access) {
        this.savedStateHandle = savedStateHandle;
      }

      /**
       * Providers are created on first call and reused; each id must match a branch in
       * SwitchingProvider.get.
       */
      @Override
      public Map<String, t.a.a<o0>> a() {
        t.a.a favoritesProvider = favoritesViewModelProvider;
        if (favoritesProvider == null) {
          favoritesProvider = new SwitchingProvider<>(0);
          favoritesViewModelProvider = favoritesProvider;
        }
        t.a.a fileParserProvider = fileParserViewModelProvider;
        if (fileParserProvider == null) {
          fileParserProvider = new SwitchingProvider<>(1);
          fileParserViewModelProvider = fileParserProvider;
        }
        t.a.a mainProvider = mainViewModelProvider;
        if (mainProvider == null) {
          mainProvider = new SwitchingProvider<>(2);
          mainViewModelProvider = mainProvider;
        }
        t.a.a playListsProvider = playListsViewModelProvider;
        if (playListsProvider == null) {
          playListsProvider = new SwitchingProvider<>(3);
          playListsViewModelProvider = playListsProvider;
        }
        t.a.a playerProvider = playerViewModelProvider;
        if (playerProvider == null) {
          playerProvider = new SwitchingProvider<>(4);
          playerViewModelProvider = playerProvider;
        }
        n.f.b.d.a.u("com.torvera.cv5iptv.ui.favoriets.FavoritesViewModel", favoritesProvider);
        n.f.b.d.a.u("com.torvera.data.FileParserViewModel", fileParserProvider);
        n.f.b.d.a.u("com.torvera.cv5iptv.ui.main.MainViewModel", mainProvider);
        n.f.b.d.a.u("com.torvera.cv5iptv.ui.playlists.PlayListsViewModel", playListsProvider);
        n.f.b.d.a.u("com.torvera.cv5iptv.ui.player.PlayerViewModel", playerProvider);
        // Map keys must equal the names returned by getViewModelKeys, or the view model cannot be
        // found.
        return l0.i(5,
            new Object[]{"com.torvera.cv5iptv.ui.favoriets.FavoritesViewModel", favoritesProvider,
            "com.torvera.data.FileParserViewModel", fileParserProvider,
            "com.torvera.cv5iptv.ui.main.MainViewModel", mainProvider,
            "com.torvera.cv5iptv.ui.playlists.PlayListsViewModel", playListsProvider,
            "com.torvera.cv5iptv.ui.player.PlayerViewModel", playerProvider});
      }

      // Creates the view model selected by id.
      public final class SwitchingProvider<T> implements t.a.a<T> {
        public final int id;

        /**
         * Ids map as 0 favorites, 1 file parser, 2 main, 3 playlists, 4 player; any other id
         * throws.
         */
        @Override
        public T get() {
          int id = this.id;
          if (id != 0) {
            if (id != 1) {
              if (id != 2) {
                if (id != 3) {
                  if (id != 4) {
                    int unexpectedId = this.id;
                    throw new AssertionError(unexpectedId);
                  }
                  ViewModelFactoryImpl viewModelFactory = ViewModelFactoryImpl.this;
                  ChannelRepository channelRepository = AppComponent.provideRepository(AppComponent.this);
                  k0 handle = viewModelFactory.savedStateHandle;
                  // Player view model also takes the saved state handle for its restored
                  // arguments.
                  return (T) new PlayerViewModel(channelRepository, handle);
                }
                ChannelRepository channelRepository = AppComponent.provideRepository(AppComponent.this);
                return (T) new PlayListsViewModel(channelRepository);
              }
              ChannelRepository channelRepository = AppComponent.provideRepository(AppComponent.this);
              return (T) new MainViewModel(channelRepository);
            }
            ViewModelFactoryImpl viewModelFactory = ViewModelFactoryImpl.this;
            ChannelDao channelDao = AppComponent.this.provideDao();
            FileParserRepository fileParserRepository = new FileParserRepository(channelDao);
            Context context = n.a.d.a.A2(AppComponent.this.appModule);
            File cacheDir = context.getCacheDir();
            // Request queue is built once per factory and shared by later file parser view models.
            Object local = viewModelFactory.requestQueue;
            Object instance = local;
            if (instance instanceof s.b.b) {
              synchronized (local) {
                instance = viewModelFactory.requestQueue;
                if (instance instanceof s.b.b) {
                  instance = AppModule.provideRequestQueue(n.a.d.a.A2(AppComponent.this.appModule));
                  s.b.a.a(viewModelFactory.requestQueue, instance);
                  viewModelFactory.requestQueue = instance;
                }
              }
            }
            n.b.b.i queue = (n.b.b.i) instance;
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

    public final class ViewModelComponentBuilder implements s.a.a.c.a.d {
      public k0 savedStateHandle;

      public ViewModelComponentBuilder(AppComponentAccess access) {
      }
    }

    /**
     * Activity scope: injects activities and builds the view model factory for them.
     */
    public final class ActivityComponentImpl extends ActivityComponentBase {
      public volatile Object cachedRepo = new s.b.b();
      public final Activity activity;

      public ActivityComponentImpl(Activity activity, AppComponentAccess access) {
        this.activity = activity;
      }

      @Override
      public s.a.a.c.b.c a() {
        Application application = n.a.d.a.z2(AppComponent.this.appModule);
        Set<String> viewModelKeys = getViewModelKeys();
        ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(null);
        Set<q0.b> defaultFactories = getDefaultFactories();
        m0 emptyFactories = m0.x;
        // Activity view models get no extra factories, so an empty set is passed.
        return new s.a.a.c.b.c(application, viewModelKeys, viewModelComponentBuilder, defaultFactories, emptyFactories);
      }

      @Override
      public void injectMobileMainActivity(MobileMainActivity mobileMainActivity) {
        // Menu model is created once per activity component and then reused.
        Object local = cachedRepo;
        Object instance = local;
        if (instance instanceof s.b.b) {
          synchronized (local) {
            instance = cachedRepo;
            if (instance instanceof s.b.b) {
              instance = AppModule.provideMenuModel(activity);
              s.b.a.a(cachedRepo, instance);
              cachedRepo = instance;
            }
          }
        }
        mobileMainActivity.menuModel = (MenuModel) instance;
        mobileMainActivity.analyticsLogger = AppComponent.provideAppInfo(AppComponent.this);
      }

      @Override
      public void injectMobileSplashActivity(MobileSplashActivity mobileSplashActivity) {
        mobileSplashActivity.analyticsLogger = AppComponent.provideAppInfo(AppComponent.this);
      }

      @Override
      public void injectPlayListParserActivity(PlayListParserActivity playListParserActivity) {
        n.f.b.c.a.f.a adRequest = new n.f.b.c.a.f.a();
        playListParserActivity.interstitialAd = new InterstitialAdAdapter(adRequest);
        playListParserActivity.analyticsLogger = AppComponent.provideAppInfo(AppComponent.this);
        playListParserActivity.interstitialAdUnitId = "h3iZyROSh0JH8TzqGi+gqRqfEA5fvOvBRIT3ECvPv5mcV/5n/FX2SYV73DEPY6C0";
      }

      @Override
      public void injectMobilePlayerActivity(MobilePlayerActivity mobilePlayerActivity) {
        n.f.b.c.a.f.a adRequest = new n.f.b.c.a.f.a();
        mobilePlayerActivity.interstitialAd = new InterstitialAdAdapter(adRequest);
        mobilePlayerActivity.analyticsLogger = AppComponent.provideAppInfo(AppComponent.this);
        mobilePlayerActivity.interstitialAdUnitId = "h3iZyROSh0JH8TzqGi+gqRqfEA5fvOvBRIT3ECvPv5mcV/5n/FX2SYV73DEPY6C0";
        mobilePlayerActivity.sharedPreferences = AppComponent.provideSharedPreferences(AppComponent.this);
      }

      @Override
      public void injectSettingsActivity(SettingsActivity settingsActivity) {
        settingsActivity.sharedPreferences = AppComponent.provideSharedPreferences(AppComponent.this);
      }

      public final Set<q0.b> getDefaultFactories() {
        Activity activity = this.activity;
        Application application = n.a.d.a.z2(AppComponent.this.appModule);
        s_2 providerMap = l0.v;
        ComponentActivity componentActivity = (ComponentActivity) activity;
        Bundle extras;
        // An activity can lack an intent, so extras fall back to null.
        if (activity.getIntent() != null) {
          extras = activity.getIntent().getExtras();
        } else {
          extras = null;
        }
        p.r.l0 savedStateFactory = new p.r.l0(application, componentActivity, extras);
        p.o.a.a viewModelFactory = new p.o.a.a(componentActivity, extras, savedStateFactory, providerMap);
        int unused = v_2.r;
        return new n.f.c.b.q0<>(viewModelFactory);
      }

      /**
       * Five keys, kept in step with the provider map built in the view model factory.
       */
      public Set<String> getViewModelKeys() {
        int unused = v_2.r;
        return v_2.y(5, "com.torvera.cv5iptv.ui.favoriets.FavoritesViewModel",
            "com.torvera.data.FileParserViewModel", "com.torvera.cv5iptv.ui.main.MainViewModel",
            "com.torvera.cv5iptv.ui.playlists.PlayListsViewModel",
            "com.torvera.cv5iptv.ui.player.PlayerViewModel");
      }

      @Override
      public s.a.a.c.a.c g() {
        return new FragmentComponentBuilder(null);
      }

      public final class FragmentComponentImpl extends FragmentComponentBase {
        public final p.n.c.m fragment;

        public FragmentComponentImpl(p.n.c.m fragment, AppComponentAccess access) {
          this.fragment = fragment;
        }

        /**
         * Fragment view models use the fragment's arguments as default state instead of the
         * activity extras.
         */
        @Override
        public s.a.a.c.b.c a() {
          Application application = n.a.d.a.z2(AppComponent.this.appModule);
          Set<String> viewModelKeys = ActivityComponentImpl.this.getViewModelKeys();
          ActivityComponentImpl activityComponent = ActivityComponentImpl.this;
          ViewModelComponentBuilder viewModelComponentBuilder = new ViewModelComponentBuilder(null);
          Set<q0.b> defaultFactories = activityComponent.getDefaultFactories();
          p.n.c.m fragment = this.fragment;
          Application fragmentApplication = n.a.d.a.z2(AppComponent.this.appModule);
          s_2 providerMap = l0.v;
          Bundle arguments = fragment.v;
          p.r.l0 savedStateFactory = new p.r.l0(fragmentApplication, fragment, arguments);
          p.o.a.a viewModelFactory = new p.o.a.a(fragment, arguments, savedStateFactory, providerMap);
          int unused = v_2.r;
          n.f.c.b.q0 fragmentFactories = new n.f.c.b.q0<>(viewModelFactory);
          return new s.a.a.c.b.c(application, viewModelKeys, viewModelComponentBuilder, defaultFactories, fragmentFactories);
        }

        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
          n.f.b.c.a.f.a bannerAdRequest = new n.f.b.c.a.f.a();
          homeFragment.bannerAd = new BannerAdAdapter(bannerAdRequest);
          n.f.b.c.a.f.a nativeAdRequest = new n.f.b.c.a.f.a();
          homeFragment.nativeAd = new NativeAdAdapter(nativeAdRequest);
          homeFragment.analyticsLogger = AppComponent.provideAppInfo(AppComponent.this);
          // Banner and native ads use separate unit ids.
          homeFragment.bannerAdUnitId = "h3iZyROSh0JH8TzqGi+gqTa+Fcyx9NhF8czHewzrb1qWw/Ly/owrQyO1M6UJl7D2";
          homeFragment.nativeAdUnitId = "h3iZyROSh0JH8TzqGi+gqa20n5pOrwXpnqRckeQgyn+XWBei5Q+VbLDUGCdZvmIv";
        }

        @Override
        public void injectFavoritesFragment(FavoritesFragment favoritesFragment) {
          favoritesFragment.analyticsLogger = AppComponent.provideAppInfo(AppComponent.this);
        }

        @Override
        public void injectAddPlayListBottomDialog(AddPlayListBottomDialog addPlayListBottomDialog) {
          Activity context = ActivityComponentImpl.this.activity;
          n.e.a.c.a properties = new n.e.a.c.a();
          // The picker starts at "/mnt" and lists only m3u, ts and m3u8 files.
          properties.a = new File("/mnt");
          properties.b = new File("/mnt");
          properties.d = new String[]{"m3u", "ts", "m3u8"};
          n.e.a.e.a filePickerDialog = new n.e.a.e.a(context, properties);
          filePickerDialog.setTitle("Select a File");
          addPlayListBottomDialog.filePickerDialog = filePickerDialog;
          addPlayListBottomDialog.analyticsLogger = AppComponent.provideAppInfo(AppComponent.this);
        }

        @Override
        public void injectPlayListsFragment(PlayListsFragment playListsFragment) {
          playListsFragment.analyticsLogger = AppComponent.provideAppInfo(AppComponent.this);
        }
      }

      public final class FragmentComponentBuilder implements s.a.a.c.a.c {
        public p.n.c.m fragment;

        public FragmentComponentBuilder(AppComponentAccess access) {
        }
      }
    }

    public final class ActivityComponentBuilder implements s.a.a.c.a.a {
      public Activity activity;

      public ActivityComponentBuilder(AppComponentAccess access) {
      }
    }
  }

  public final class ActivityRetainedComponentBuilder implements s.a.a.c.a.b {
    public ActivityRetainedComponentBuilder(AppComponentAccess access) {
    }
  }
}
