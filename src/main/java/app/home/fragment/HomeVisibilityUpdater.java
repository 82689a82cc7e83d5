package app.home.fragment;

import android.view.View;

import com.torvera.cv5iptv.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs on load-state changes; the count is read from the adapter, not from the load states passed
 * in.
 */
public final class HomeVisibilityUpdater extends Lambda implements Function1 {
    public final HomeFragmentHolder fragmentHolder;

    // Shows the list and the tags when there are items, the empty text otherwise.
    @Override
    public Object invoke(Object loadStates) {
        HomeFragment fragment = this.fragmentHolder.fragment;
        boolean hasItems = fragment.getAdapter().getItemCount() > 0;
        // The list and the empty text are never shown together.
        fragment.getHomeBinding().homeRecyclerView.setVisibility(hasItems ? View.VISIBLE : View.GONE);
        fragment.getHomeBinding().tagsView.setVisibility(hasItems ? View.VISIBLE : View.GONE);
        fragment.getHomeBinding().homeText.setVisibility(hasItems ? View.GONE : View.VISIBLE);
        return Unit.INSTANCE;
    }

    public HomeVisibilityUpdater(HomeFragmentHolder holder) {
        super(1);
        this.fragmentHolder = holder;
    }
}
