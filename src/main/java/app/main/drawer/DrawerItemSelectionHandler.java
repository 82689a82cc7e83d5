/*
 * Dispatches drawer item clicks for the main activity as a function reference to its
 * onSlideItemSelected. The item's tag picks the action: navigate to playlists, favorites or
 * settings, open a store page to rate, open a contact link, or show the link input dialog. Header
 * items and untagged items select a playlist by the item's identifier. Events are logged only for
 * playlists, favorites and rating, and every path returns true.
 */
package app.main.drawer;

import android.content.Intent;
import android.net.Uri;

import app.home.startup.AppConfig;
import app.analytics.AnalyticsLogger;
import app.di.HomeMenus;
import app.home.menu.MenuItemKind;
import app.links.dialog.LinkInputDialog;

import com.cv5playtv.televisiongratis.R;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.torvera.cv5iptv.ui.main.MainViewModel;
import com.torvera.cv5iptv.ui.main.MobileMainActivity;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DrawerItemSelectionHandler extends FunctionReferenceImpl implements Function3 {
    public DrawerItemSelectionHandler(MobileMainActivity activity) {
        // The activity given here becomes the receiver that invoke reads back.
        super(3, activity, MobileMainActivity.class, "onSlideItemSelected", "onSlideItemSelected(Landroid/view/View;Lcom/mikepenz/materialdrawer/model/interfaces/IDrawerItem;I)Z", 0);
    }

    @Override
    public Object invoke(Object view, Object item, Object position) {
        IDrawerItem drawerItem = (IDrawerItem)item;
        MobileMainActivity activity = (MobileMainActivity)this.receiver;
        Object tag = drawerItem.getTag();
        // A tag of any other type, or no tag, becomes null and ends in the playlist branch below.
        MenuItemKind kind = (MenuItemKind)(!(tag instanceof MenuItemKind) ? null : tag);
        if (Intrinsics.areEqual(kind, MenuItemKind.AddPlaylistItem.INSTANCE)) {
            AnalyticsLogger logger = activity.logger;
            // Each logging branch throws if the activity's logger is still null, before any
            // navigation happens.
            if (logger == null) {
                Intrinsics.throwUninitializedPropertyAccessException("logger");
                throw null;
            }

            HomeMenus.logEvent(logger, "open playlists", null, 2, null);
            activity.navigate(R.id.playListsFragment);
        } else if (Intrinsics.areEqual(kind, MenuItemKind.FavoritesItem.INSTANCE)) {
            AnalyticsLogger logger = activity.logger;
            if (logger == null) {
                Intrinsics.throwUninitializedPropertyAccessException("logger");
                throw null;
            }

            HomeMenus.logEvent(logger, "open favorites", null, 2, null);
            activity.navigate(R.id.favoritesFragment);
        } else if (Intrinsics.areEqual(kind, MenuItemKind.SettingsItem.INSTANCE)) {
            activity.navigate(R.id.action_open_settings);
        } else if (Intrinsics.areEqual(kind, MenuItemKind.RateAppItem.INSTANCE)) {
            AnalyticsLogger logger = activity.logger;
            if (logger == null) {
                Intrinsics.throwUninitializedPropertyAccessException("logger");
                throw null;
            }

            HomeMenus.logEvent(logger, "rate app", null, 2, null);
            String packageName = activity.getString(R.string.app_package_name);
            // Open the store app, falling back to the store web page.
            Intent intent = new Intent("android.intent.action.VIEW");
            Uri marketUri = Uri.parse("market://details?id=" + packageName);
            intent.setData(marketUri);
            // startActivity throws when no app handles the market scheme; the catch then reuses
            // the same intent with the web URL.
            try {
                activity.startActivity(intent);
            } catch (Exception e) {
                Uri webUri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
                intent.setData(webUri);
                activity.startActivity(intent);
            }
        } else if (!Intrinsics.areEqual(kind, MenuItemKind.PlaceholderItem.INSTANCE)) {
            // Header items and untagged items take the else branch. Other kinds are matched below,
            // and a kind not listed there does nothing.
            if (!Intrinsics.areEqual(kind, MenuItemKind.HeaderItem.INSTANCE) && kind != null) {
                if (Intrinsics.areEqual(kind, MenuItemKind.ContactItem.INSTANCE)) {
                    // The contact target is a URI string held in AppConfig, opened with a VIEW
                    // intent.
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppConfig.telegramId)));
                } else if (Intrinsics.areEqual(kind, MenuItemKind.LinkPlayItem.INSTANCE)) {
                    LinkInputDialog.show();
                }
            } else {
                // Any other item selects its playlist by identifier and returns home.
                MainViewModel viewModel = activity.getMainViewModel();
                // The long identifier is narrowed to int. For example, identifier 3 selects
                // playlist 3, and values beyond the int range would wrap.
                int playlistId = (int)drawerItem.getIdentifier();
                // Selection runs on the IO dispatcher while navigation happens at once, so the
                // home screen can appear before the new playlist is applied.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SelectPlaylistBlock(viewModel, playlistId, null));
                activity.navigate(R.id.homeFragment);
            }
        }

        return Boolean.TRUE;
    }
}
