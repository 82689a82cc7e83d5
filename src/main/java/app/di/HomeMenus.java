/*
 * Builds the navigation drawer's content and a few shared helpers. buildMenu turns string
 * resources and Font Awesome icons into drawer items and tags each one with a MenuItemKind
 * singleton, so a click handler can tell entries apart without relying on their position. The
 * items go into a MenuModel as a main list and a sticky list. createRequestQueue sets up and
 * starts a Volley queue that caches responses on disk. logEvent and toText are thin wrappers
 * around a logger and an EditText.
 */
package app.di;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.cv5playtv.televisiongratis.R;
import app.home.menu.MenuItemKind;
import app.home.menu.MenuModel;
import app.analytics.AnalyticsLogger;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.model.AbstractDrawerItem;
import com.mikepenz.materialdrawer.model.DividerDrawerItem;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IconableKt;
import com.mikepenz.materialdrawer.model.interfaces.NameableKt;

import java.io.File;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class HomeMenus {

    /**
     * Returns the main list in this fixed order: add playlist, favorites, link play, divider,
     * contact, divider. The sticky list holds rate app, then settings. The six array slots are
     * indices 0 to 5, and each one is assigned below.
     */
    public static MenuModel buildMenu(Context context) {

        AbstractDrawerItem[] drawerItemArray = new AbstractDrawerItem[6];

        PrimaryDrawerItem addPlaylistItem = new PrimaryDrawerItem();
        String addPlaylistText = context.getString(R.string.item_add_play_list);
        NameableKt.setNameText(addPlaylistItem, addPlaylistText);
        String descriptionText = context.getString(R.string.item_add_play_list_description);
        addPlaylistItem.setDescription(new StringHolder(descriptionText));
        IconableKt.setIconDrawable(addPlaylistItem, new IconicsDrawable(context, FontAwesome.Icon.faw_list));
        // The tag is the shared INSTANCE, so a listener can match the clicked entry by its kind.
        addPlaylistItem.setTag(MenuItemKind.AddPlaylistItem.INSTANCE);
        // Primary items stay selectable and only start unselected, unlike the sticky items further
        // down.
        addPlaylistItem.setSelected(false);
        drawerItemArray[0] = addPlaylistItem;

        PrimaryDrawerItem favoritesItem = new PrimaryDrawerItem();
        String favoritesText = context.getString(R.string.item_favorites);
        NameableKt.setNameText(favoritesItem, favoritesText);
        IconableKt.setIconDrawable(favoritesItem, new IconicsDrawable(context, FontAwesome.Icon.faw_heart));
        favoritesItem.setTag(MenuItemKind.FavoritesItem.INSTANCE);
        favoritesItem.setSelected(false);
        drawerItemArray[1] = favoritesItem;

        PrimaryDrawerItem linkPlayItem = new PrimaryDrawerItem();
        String linkPlayText = context.getString(R.string.link_play);
        NameableKt.setNameText(linkPlayItem, linkPlayText);
        IconableKt.setIconDrawable(linkPlayItem, new IconicsDrawable(context, FontAwesome.Icon.faw_link));
        linkPlayItem.setTag(MenuItemKind.LinkPlayItem.INSTANCE);
        linkPlayItem.setSelected(false);
        drawerItemArray[2] = linkPlayItem;

        // Dividers carry no tag, so a tag-based click lookup gets nothing for them.
        drawerItemArray[3] = new DividerDrawerItem();

        PrimaryDrawerItem contactItem = new PrimaryDrawerItem();
        String contactText = context.getString(R.string.contact_us);
        NameableKt.setNameText(contactItem, contactText);
        IconableKt.setIconDrawable(contactItem, new IconicsDrawable(context, FontAwesome.Icon.faw_telegram));
        contactItem.setTag(MenuItemKind.ContactItem.INSTANCE);
        contactItem.setSelected(false);
        drawerItemArray[4] = contactItem;

        drawerItemArray[5] = new DividerDrawerItem();

        // Built from the filled array. All six slots are set before this point, so the list has no
        // null entries.
        List items = CollectionsKt.listOf(drawerItemArray);


        // Sticky entries use a different item class and are not selectable.
        SecondaryDrawerItem[] stickyItemArray = new SecondaryDrawerItem[2];

        SecondaryDrawerItem rateAppItem = new SecondaryDrawerItem();
        String rateAppText = context.getString(R.string.item_rate_app);
        NameableKt.setNameText(rateAppItem, rateAppText);
        rateAppItem.setTag(MenuItemKind.RateAppItem.INSTANCE);
        IconableKt.setIconDrawable(rateAppItem, new IconicsDrawable(context, FontAwesome.Icon.faw_google_play));
        // setSelectable(false) means tapping this entry never leaves it highlighted, whereas the
        // primary items above can become selected.
        rateAppItem.setSelectable(false);
        stickyItemArray[0] = rateAppItem;

        SecondaryDrawerItem settingsItem = new SecondaryDrawerItem();
        String settingsText = context.getString(R.string.settings);
        NameableKt.setNameText(settingsItem, settingsText);
        settingsItem.setTag(MenuItemKind.SettingsItem.INSTANCE);
        IconableKt.setIconDrawable(settingsItem, new IconicsDrawable(context, FontAwesome.Icon.faw_cog));
        settingsItem.setSelectable(false);
        stickyItemArray[1] = settingsItem;

        List stickyItems = CollectionsKt.listOf(stickyItemArray);

        return new MenuModel(items, stickyItems);
    }

    /**
     * Returns a queue that is already running. Responses are cached under the app cache directory,
     * and requests go through HurlStack, Volley's HttpURLConnection-based stack, wrapped in
     * BasicNetwork.
     */
    public static RequestQueue createRequestQueue(Context context) {

        // The cache lives in a "volley" subdirectory of getCacheDir().
        File file = new File(context.getCacheDir(), "volley");

        HurlStack baseHurlStack = new HurlStack();

        BasicNetwork network = new BasicNetwork(baseHurlStack);
        RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(file), network);

        // stop any dispatchers that are already running
        // start a fresh cache dispatcher and network dispatchers
        requestQueue.start();

        return requestQueue;
    }

    /**
     * Only eventName reaches the logger, with null passed in place of bundle. The values of n and
     * object are not read.
     */
    public static void logEvent(AnalyticsLogger logger, String eventName, Bundle bundle, int n, Object object) {
        logger.logEvent(eventName, null);
    }

    /**
     * Returns a snapshot String of the field's current text.
     */
    public static final String toText(EditText editText) {
        return editText.getText().toString();
    }
}
