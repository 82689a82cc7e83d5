package app.home.menu;

import java.util.List;

import n.a.d.f.n.d;

public final class MenuModel {
    public final List<d<?>> items;
    public final List<d<?>> stickyItems;


    /**
     * The unchecked casts widen the wildcard lists without copying them.
     */
    public MenuModel(List<? extends d<?>> items, List<? extends d<?>> stickyItems) {
        this.items = (List<d<?>>) (List) items;
        this.stickyItems = (List<d<?>>) (List) stickyItems;
    }

}
