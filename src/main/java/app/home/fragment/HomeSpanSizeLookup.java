package app.home.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

import com.torvera.cv5iptv.ui.home.HomeFragment;


/**
 * Full-width rows span all columns; every other item takes a single column.
 */
public final class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final GridLayoutManager layoutManager;
    public final HomeFragment fragment;

    // Items of view type -1 span the whole row.
    @Override
    public int getSpanSize(int position) {
        if (fragment.getAdapter().getItemViewType(position) == -1) {
            // The layout manager's span count is read each time so it follows later changes.
            return this.layoutManager.getSpanCount();
        } else {
            return 1;
        }
    }

    public HomeSpanSizeLookup(HomeFragment fragment, GridLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }
}
