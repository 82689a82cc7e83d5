/*
 * Reacts to selecting a channel on the home screen by launching ChannelItemBlock with the main
 * view model and the chosen channel. The block runs on the IO dispatcher in the view model's
 * scope. invoke returns at once, and the work continues in the background until it finishes or
 * that scope is cancelled.
 */
package app.home.fragment;

import app.data.model.Channel;
import app.main.drawer.ChannelItemBlock;

import com.torvera.cv5iptv.ui.home.HomeFragment;
import com.torvera.cv5iptv.ui.main.MainViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemSelectHandler extends Lambda implements Function1 {
    public final HomeFragmentHolder fragmentHolder;

    @Override
    public Object invoke(Object value) {
        Channel item = (Channel)value;
        HomeFragment fragment = this.fragmentHolder.fragment;
        MainViewModel viewModel = fragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ChannelItemBlock(viewModel, item, null));

        return Unit.INSTANCE;
    }

    public ItemSelectHandler(HomeFragmentHolder holder) {
        super(1);
        this.fragmentHolder = holder;
    }
}
