package start;

import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collection;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cv5playtv.televisiongratis.R;

import com.torvera.cv5iptv.ui.main.MobileMainActivity;

import java.io.File;
import java.nio.file.Files;

import app.data.FileParserRepository;
import app.di.AppComponent;
import app.di.BaseApplication;
import app.home.startup.AppConfig;
import app.playlist.PlayList;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import standin.SettingsServer;

/**
 * Runs the app the way its host does: the manifest's providers, then the launcher activity from its
 * launcher intent, the main looper run, and each activity the app starts followed in turn.
 */
public final class AppRunner {
    /**
     * Screens are kept in start order, oldest first; finished ones stay in the list, and top()
     * skips them.
     */
    public final SettingsServer server = new SettingsServer();
    public final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /** Intents for activities outside the app (store, browser, Telegram), in the order asked for. */
    public final List<Intent> external = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the settings stand-in and points the app's settings address at it. */
    public AppRunner serveSettings() throws IOException {
        // AppConfig.settingsUrl is static, so it holds for every later launch in this process.
        AppConfig.settingsUrl = server.start();
        return this;
    }

    /** Points the settings address at a port where nothing answers. */
    public AppRunner settingsDown() {
        AppConfig.settingsUrl = "http://127.0.0.1:9/iptv/app.html";
        return this;
    }

    /** Starts the app past its first run (code already typed, settings of this revision) on the main screen. */
    public MobileMainActivity openMain() throws IOException {
        // commit() writes at once, so the launch below already sees the first run as done and
        // skips the code dialog.
        app.getSharedPreferences("MyPrefsFile", 0).edit().putBoolean("my_first_time", false).putBoolean("loaded", true).commit();
        // The served revision matches the one resetSettings gives AppConfig.
        server.revisionVersion = "1.0";
        serveSettings();
        launch(null);
        waitFor(() -> top() instanceof MobileMainActivity);
        return (MobileMainActivity) top();
    }

    /** Parses and stores an M3U list as the parser screen does; returns its id. */
    public int storeList(String name, String m3u) throws Exception {
        File file = File.createTempFile("list", ".m3u");
        Files.writeString(file.toPath(), m3u);
        AppComponent component = (AppComponent) ((BaseApplication) app).generatedComponent();
        FileParserRepository parser = new FileParserRepository(component.provideDao());
        // runBlocking waits for the parse to finish; progress is ignored and the parse returns the
        // new list's id.
        int id = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                parser.parse(new PlayList(0, name, file.getPath()), file, progress -> Unit.INSTANCE, continuation));
        // Settling lets observers of the stored list deliver before the caller checks screens.
        settle();
        return id;
    }

    /** An M3U list of these titles, each with its group (alternating "News" and "Sports") and a stream. */
    public String m3u(String... titles) {
        StringBuilder list = new StringBuilder("#EXTM3U\n");
        for (int i = 0; i < titles.length; i++) {
            // Even indexes go to "News", odd to "Sports": m3u("Alpha", "Beta") gives Alpha in News
            // on /media/0.m3u8 and Beta in Sports on /media/1.m3u8.
            list.append("#EXTINF:-1 group-title=\"").append(i % 2 == 0 ? "News" : "Sports").append("\",").append(titles[i])
                    .append("\n").append(server.url("/media/" + i + ".m3u8")).append("\n");
        }
        return list.toString();
    }

    /** The screen the main activity's navigation host shows. */
    public static Fragment shown(MobileMainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The row at this position of a list laid out on a large screen. */
    public static View row(RecyclerView list, int position) {
        // The list is laid out at 900 × 4000 px so rows far down are bound; a position not laid
        // out has no view holder and fails with a NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 900, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the drawer entry at this position (the header row before it not counted), as a tap does. */
    public void clickDrawer(MobileMainActivity main, int entry) {
        // Drawer row 0 is the header, hence entry + 1.
        row(main.getMainBinding().slider.getRecyclerView(), entry + 1).performClick();
        settle();
    }

    /** Starts the launcher activity with these extras (none for a plain start) and follows it. */
    public Activity launch(Bundle extras) {
        // AppConfig fields are static and outlive earlier launches in the same test, so each
        // launch starts from the declared values.
        resetSettings();
        // As on a test device, animations are off: they end at once instead of running the clock.
        try {
            // setDurationScale is not public API, so it is reached by reflection.
            ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
            // A new process has none of the earlier runs' activities for a night-mode change to recreate.
            Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            delegates.setAccessible(true);
            ((Collection<?>) delegates.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Providers must exist before the launcher activity is created.
        startProviders();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        start(intent);
        settle();
        return top();
    }

    /** What Android does before the app's code runs and Robolectric does not: the manifest's providers. */
    @SuppressWarnings("unchecked")
    private void startProviders() {
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers) {
                Robolectric.setupContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name), provider.authority);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The settings the process starts with, as AppConfig declares them. */
    private static void resetSettings() {
        AppConfig.appVersion = "1.0";
        AppConfig.channelList = "1.0";
        AppConfig.forceUpdate = false;
        AppConfig.packageName = "com.example.newapp";
        AppConfig.firstTimeFlag = false;
        AppConfig.revisionVersion = "1.0";
        AppConfig.loaded = false;
        AppConfig.telegramId = "https://t.me/examplechannel";
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        try {
            // Only intents with a component get here, so the class is one of the app's activities.
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // With CLEAR_TOP and a live instance below, that instance is reused instead of a new
            // one being built.
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && clearTop(screen, intent)) {
                return;
            }
            Activity current = top();
            if (current != null) {
                // Pause the current screen, create and resume the new one, then stop the old one,
                // in the same order Android uses.
                controllerOf(current).pause();
            }
            screens.add(Robolectric.buildActivity(screen, intent).setup());
            if (current != null) {
                controllerOf(current).stop();
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An activity of that class below the top: the ones above it close, and it takes the intent. */
    private boolean clearTop(Class<? extends Activity> screen, Intent intent) {
        for (int i = screens.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = screens.get(i);
            if (controller.get().getClass() == screen && !controller.get().isFinishing()) {
                // Screens above are only marked finishing; step() destroys them and resumes the
                // new top.
                for (int j = screens.size() - 1; j > i; j--) {
                    screens.get(j).get().finish();
                }
                // The kept instance gets the intent through newIntent instead of being created
                // again.
                controller.newIntent(intent);
                return true;
            }
        }
        return false;
    }

    private ActivityController<? extends Activity> controllerOf(Activity activity) {
        for (ActivityController<? extends Activity> controller : screens) {
            if (controller.get() == activity) {
                return controller;
            }
        }
        throw new IllegalStateException("not started here: " + activity);
    }

    /** The screen on top: the last started activity that is not finishing. */
    public Activity top() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            Activity activity = screens.get(i).get();
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /** Runs the main looper, the app's background work and the activities it starts until quiet. */
    public void settle() {
        int quiet = 0;
        // Settled means 60 steps in a row with no screen started or closed, about 6 s of looper
        // time (60 × 100 ms); more than 600 steps without that fails.
        for (int steps = 0; quiet < 60; steps++) {
            if (steps > 600) {
                throw new AssertionError("the app does not settle; on screen: " + describe());
            }
            quiet = step() ? 0 : quiet + 1;
        }
    }

    /** Like settle, until the condition holds; fails after 20 seconds. */
    public void waitFor(BooleanSupplier condition) {
        // The limit is wall-clock time, not looper time: 20 s of real time.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached; on screen: " + describe());
            }
            step();
        }
    }

    private boolean step() {
        // Each step moves the main looper's clock 100 ms forward, so timers in the app fire
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        boolean changed = false;
        Intent next;
        // Intents the app started are taken in order; those with no component leave the app and
        // are only recorded.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                start(next);
                changed = true;
            } else {
                external.add(next);
            }
        }
        // Finishing screens are destroyed here, and the screen now on top is restarted and
        // resumed, as when the one above closes.
        for (ActivityController<? extends Activity> controller : new ArrayList<>(screens)) {
            if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
                Activity resumed = top();
                if (resumed != null && resumed != controller.get()) {
                    controllerOf(resumed).restart().resume();
                }
                changed = true;
            }
        }
        try {
            // Looper time is simulated, but background threads and the server run in real time;
            // this short sleep lets them make progress between steps.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return changed;
    }

    /** Presses back on the top screen and follows what it starts. */
    public void back() {
        // Fails when no screen is open, as top() then returns null.
        top().onBackPressed();
        settle();
    }

    /** The shown dialog, or the top screen's window. */
    public View window() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed; then the top screen's window is used.
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return top().getWindow().getDecorView();
    }

    /** The visible texts of the shown window, in layout order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(window(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Views that are not visible are skipped, with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public String describe() {
        Activity top = top();
        return (top == null ? "no screen" : top.getClass().getSimpleName()) + " " + texts();
    }

    /** Saves a PNG picture of the shown window. */
    public void savePicture(String path) throws IOException {
        View view = window();
        // Bitmap sizes must be at least 1; a window not yet laid out has width or height 0.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
