package app.home.fragment;

import app.data.model.Channel;
import app.main.drawer.ChannelItemBlock;

import com.torvera.cv5iptv.ui.home.HomeFragment;
import com.torvera.cv5iptv.ui.main.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * Selecting a channel hands it to the view model in a coroutine launched in the view model's
 * scope, so the work is cancelled when the view model is cleared.
 */
public final class ItemSelectHandler extends Lambda implements Function1 {
    public final PlayerOwner fragmentHolder;

    @Override
    public Object invoke(Object value) {
        Channel item = (Channel)value;
        HomeFragment fragment = this.fragmentHolder.fragment;
        KProperty[] properties = HomeFragment.viewBindingProperties;
        MainViewModel viewModel = fragment.getViewModel();
        h.a.a.a.v0.m.k1.c.k0(p.n.a.g(viewModel), u.a.o0.b_4, null, new ChannelItemBlock(viewModel, item, null), 2, null);

        return Unit.INSTANCE;
    }

    public ItemSelectHandler(PlayerOwner holder) {
        super(1);
        this.fragmentHolder = holder;
    }
}
