/*
 * Pairs the drawer's main item list with its sticky list. The constructor stores both lists by
 * reference, using an unchecked cast that only widens the element type.
 */
package app.home.menu;

import java.util.List;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

public final class MenuModel {
    public final List<IDrawerItem<?>> items;
    public final List<IDrawerItem<?>> stickyItems;


    public MenuModel(List<? extends IDrawerItem<?>> items, List<? extends IDrawerItem<?>> stickyItems) {
        this.items = (List<IDrawerItem<?>>) (List) items;
        this.stickyItems = (List<IDrawerItem<?>>) (List) stickyItems;
    }

}
