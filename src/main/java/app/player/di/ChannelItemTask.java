/*
 * Suspending block for the player screen that passes its PlayerViewModel and channel to
 * toggleChannelFavorite, one suspending call run as a two-step state machine; invoke builds a new
 * instance with create and starts it.
 */
package app.player.di;

import app.data.model.Channel;

import com.torvera.cv5iptv.ui.player.PlayerViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Toggles the favourite mark of a channel in the player's side list.
 */
public final class ChannelItemTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 until toggleChannelFavorite is called, then 1; invokeSuspend throws on any other value.
     */
    public int label;
    public final PlayerViewModel model;
    public final Channel channel;

    public ChannelItemTask(PlayerViewModel model, Channel channel, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Set first, so if the call suspends, its resumption re-enters invokeSuspend at label
            // 1 and does not repeat the call.
            label = 1;
            if (ToggleChannelFavoriteKt.toggleChannelFavorite(model, channel, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets its own instance carrying the same model and channel, starting again at
        // label 0.
        return new ChannelItemTask(model, channel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ChannelItemTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
