/*
 * Starts the work for a chosen channel off the main thread. Invoking it with a Channel launches a
 * ChannelItemTask on the IO dispatcher, so the task ends when that view model is cleared. It
 * returns Unit at once.
 */
package app.player.di;

import app.data.model.Channel;

import com.torvera.cv5iptv.ui.player.PlayerViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


public final class ChannelLaunchHandler
        extends Lambda
        implements Function1 {
    public final PlayerOwner owner;

    public ChannelLaunchHandler(PlayerOwner owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        Channel it = (Channel) o;
        PlayerViewModel model = owner.activity.getViewModel();
        // Run the channel task in the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ChannelItemTask(model, it, null));
        // Returns before the task finishes, and the launched job is not kept anywhere.
        return Unit.INSTANCE;
    }
}
