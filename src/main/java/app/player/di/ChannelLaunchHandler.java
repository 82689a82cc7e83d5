package app.player.di;

import app.iptv.data.model.Channel;

import com.torvera.cv5iptv.ui.player.PlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import u.a.o0;

/**
 * Callback that hands a selected channel to the player view model as a background task.
 */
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
        h.a.a.a.v0.m.k1.c.k0(p.n.a.g(model), o0.b_4, null, new ChannelItemTask(model, it, null), 2, null);
        return Unit.INSTANCE;
    }
}
