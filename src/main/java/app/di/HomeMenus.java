package app.di;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.cv5playtv.televisiongratis.R;
import app.home.menu.MenuItemKind;
import app.home.menu.MenuModel;
import com.torvera.cv5iptv.core.analytics.AnalyticsLogger;
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome;

import java.io.File;
import java.util.List;

import n.a.d.f.m;

public final class HomeMenus {

    /**
     * Builds the drawer model: six scrolling entries first, then two sticky entries, in the order
     * they are added here.
     */
    public static MenuModel buildMenu(Context context) {

        // The array size must match the six slots filled below; an unfilled slot would stay null
        // and reach the list.
        n.a.d.f.b[] drawerItemArray = new n.a.d.f.b[6];

        n.a.d.f.k addPlaylistItem = new n.a.d.f.k();
        String addPlaylistText = context.getString(R.string.item_add_play_list);
        n.a.d.a.Z2(addPlaylistItem, addPlaylistText);
        String descriptionText = context.getString(R.string.item_add_play_list_description);
        // Only the add-playlist entry carries a description line.
        addPlaylistItem.p = new n.a.d.c.e(descriptionText);
        n.a.d.a.Y2(addPlaylistItem, FontAwesome.Icon.faw_list);
        // The MenuItemKind singleton attached here is what tells the entries apart, so each entry
        // needs a distinct kind.
        addPlaylistItem.b_4 = MenuItemKind.AddPlaylistItem.INSTANCE;
        addPlaylistItem.d_3 = false;
        drawerItemArray[0] = addPlaylistItem;

        n.a.d.f.k favoritesItem = new n.a.d.f.k();
        String favoritesText = context.getString(R.string.item_favorites);
        n.a.d.a.Z2(favoritesItem, favoritesText);
        n.a.d.a.Y2(favoritesItem, FontAwesome.Icon.faw_heart);
        favoritesItem.b_4 = MenuItemKind.FavoritesItem.INSTANCE;
        favoritesItem.d_3 = false;
        drawerItemArray[1] = favoritesItem;

        n.a.d.f.k linkPlayItem = new n.a.d.f.k();
        String linkPlayText = context.getString(R.string.link_play);
        n.a.d.a.Z2(linkPlayItem, linkPlayText);
        n.a.d.a.Y2(linkPlayItem, FontAwesome.Icon.faw_link);
        linkPlayItem.b_4 = MenuItemKind.LinkPlayItem.INSTANCE;
        linkPlayItem.d_3 = false;
        drawerItemArray[2] = linkPlayItem;

        // Slots 3 and 5 hold instances of a different class from the text entries.
        drawerItemArray[3] = new n.a.d.f.g();

        n.a.d.f.k contactItem = new n.a.d.f.k();
        String contactText = context.getString(R.string.contact_us);
        n.a.d.a.Z2(contactItem, contactText);
        n.a.d.a.Y2(contactItem, FontAwesome.Icon.faw_telegram);
        contactItem.b_4 = MenuItemKind.ContactItem.INSTANCE;
        contactItem.d_3 = false;
        drawerItemArray[4] = contactItem;

        drawerItemArray[5] = new n.a.d.f.g();

        List items = h.t.h_2.C(drawerItemArray);


        // Sticky entries use a different item class and set e rather than d_3.
        m[] items2 = new m[2];

        m rateAppItem = new m();
        String rateAppText = context.getString(R.string.item_rate_app);
        n.a.d.a.Z2(rateAppItem, rateAppText);
        rateAppItem.b_4 = MenuItemKind.RateAppItem.INSTANCE;
        n.a.d.a.Y2(rateAppItem, FontAwesome.Icon.faw_google_play);
        rateAppItem.e = false;
        items2[0] = rateAppItem;

        m settingsItem = new m();
        String settingsText = context.getString(R.string.settings);
        n.a.d.a.Z2(settingsItem, settingsText);
        settingsItem.b_4 = MenuItemKind.SettingsItem.INSTANCE;
        n.a.d.a.Y2(settingsItem, FontAwesome.Icon.faw_cog);
        settingsItem.e = false;
        items2[1] = settingsItem;

        List stickyItems = h.t.h_2.C(items2);

        return new MenuModel(items, stickyItems);
    }

    /**
     * Creates a request queue backed by a disk cache in the "volley" folder under the app cache
     * directory.
     */
    public static n.b.b.i createRequestQueue(Context context) {

        File file = new File(context.getCacheDir(), "volley");

        // Read into a local and never used afterwards.
        int defaultValue = n.b.b.o.b.a;

        n.b.b.q.d baseHurlStack = new n.b.b.q.d();

        n.b.b.q.a network = new n.b.b.q.a(baseHurlStack);
        n.b.b.i requestQueue = new n.b.b.i(new n.b.b.m.a(file), network);

        // stop any dispatchers that are already running
        n.b.b.b cacheDispatcher = requestQueue.j;
        if (cacheDispatcher != null) {
            cacheDispatcher.t = true;
            cacheDispatcher.interrupt();
        }
        for (int i = 0; i < requestQueue.i.length; i++) {
            if (requestQueue.i[i] != null) {
                n.b.b.f dispatcher = requestQueue.i[i];
                dispatcher.t = true;
                dispatcher.interrupt();
            }
        }

        // start a fresh cache dispatcher and network dispatchers
        (requestQueue.j = new n.b.b.b(requestQueue.d, requestQueue.e, requestQueue.f, requestQueue.h)).start();
        for (int i = 0; i < requestQueue.i.length; i++) {
            n.b.b.f dispatcher = new n.b.b.f(requestQueue.e, requestQueue.g, requestQueue.f, requestQueue.h);
            requestQueue.i[i] = dispatcher;
            dispatcher.start();
        }


        return requestQueue;
    }

    /**
     * Always logs with a null bundle; the bundle, n and object arguments are ignored.
     */
    public static /* synthetic */ void logEvent$default(AnalyticsLogger $this$logEvent, String eventName, Bundle bundle, int n, Object object) {
        $this$logEvent.logEvent(eventName, null);
    }

    /**
     * Returns the current field contents as a String.
     */
    public static final String toText(EditText $this$toText) {

        EditText editText = $this$toText;


        String obj = editText.getText().toString();

        return obj;
    }
}
