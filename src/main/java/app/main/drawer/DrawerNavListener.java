/*
 * Keeps the navigation drawer's highlighted entry in step with the current navigation destination.
 * On each destination change it maps the destination id to a menu kind. It then finds a drawer
 * item, either from the currently selected channel filter or by scanning the slider's items for a
 * matching tag. Finally it clears the old selection and selects that item without triggering the
 * item's click handling.
 */
package app.main.drawer;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.data.model.ChannelFilter;
import app.home.menu.MenuItemKind;

import com.cv5playtv.televisiongratis.R;
import com.torvera.cv5iptv.ui.main.MobileMainActivity;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.util.MaterialDrawerSliderViewExtensionsKt;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class DrawerNavListener implements NavController.OnDestinationChangedListener {
    public final MobileMainActivity activity;

    public DrawerNavListener(MobileMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle bundle) {
        IDrawerItem item;
        // Only the home, favorites and playlists destinations map to a kind. Any other destination
        // yields null, which takes the same path as home apart from the toolbar icon.
        MenuItemKind tag = destination.getId() == R.id.homeFragment
                ? MenuItemKind.HeaderItem.INSTANCE
                : (destination.getId() == R.id.favoritesFragment
                ? MenuItemKind.FavoritesItem.INSTANCE
                : (destination.getId() == R.id.playListsFragment
                ? MenuItemKind.AddPlaylistItem.INSTANCE
                : null));
        if (Objects.equals(tag, MenuItemKind.HeaderItem.INSTANCE)
                || tag == null) {
            // Only home restores the drawer-menu icon and its open description; other unmapped
            // destinations leave the toolbar as it is.
            if (Objects.equals(tag, MenuItemKind.HeaderItem.INSTANCE)) {
                activity.getMainBinding().toolbar.setNavigationIcon(R.drawable.ic_drawer_menu);
                activity.getMainBinding().toolbar.setNavigationContentDescription(R.string.material_drawer_open);
            }
            MaterialDrawerSliderView slider = activity.getMainBinding().slider;
            ChannelFilter channelFilter = activity.getMainViewModel().getSelectedFilter().getValue();
            Integer id;
            // The drawer identifier is the selected filter's id, or -1 when there is no filter or
            // it has no id; for example, a filter with id 7 selects the drawer item with
            // identifier 7.
            long drawerItemId = channelFilter != null && (id = channelFilter.getId()) != null
                    ? id
                    : -1;
            item = MaterialDrawerSliderViewExtensionsKt.getDrawerItem(slider, drawerItemId);
        } else {
            // Look up the drawer item whose tag matches the destination's menu kind
            List list = activity.getMainBinding().slider.getItemAdapter().getAdapterItems();
            Iterator iterator = list.iterator();
            item = null;
            // Takes the first item whose tag equals the kind; if no item matches, item stays null.
            while (iterator.hasNext()) {
                IDrawerItem candidate = (IDrawerItem) iterator.next();
                if (Objects.equals(tag, candidate.getTag())) {
                    item = candidate;
                    break;
                }
            }
        }
        // When no item was resolved, the current drawer selection is left untouched.
        if (item != null) {
            // Deselecting first ensures only the matched item ends up highlighted.
            activity.getMainBinding().slider.getSelectExtension().deselect();
            activity.getMainBinding().slider.setSelection(item.getIdentifier(), false);
        }
    }
}
