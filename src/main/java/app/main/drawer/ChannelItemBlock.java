/*
 * Suspending block that saves a channel's favourite state by calling setFavorite on
 * MainViewModel's channelRepository, run as a resumable state machine: invoke makes a new instance
 * through create and starts it, and invokeSuspend steps on the label field.
 */
package app.main.drawer;

import app.data.model.Channel;

import com.torvera.cv5iptv.ui.main.MainViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Toggles the channel's favourite mark through the view model's repository.
 */
public final class ChannelItemBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means not yet started and 1 means setFavorite has been called; any other value reaching
     * invokeSuspend is an error.
     */
    public int label;
    public final MainViewModel viewModel;
    public final Channel channel;

    public ChannelItemBlock(MainViewModel viewModel, Channel channel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before the call, so if setFavorite suspends, the resumption re-enters
            // invokeSuspend in the label 1 branch with setFavorite's result.
            label = 1;
            if (viewModel.channelRepository.setFavorite(channel, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            // Rethrows a failure that the resumed setFavorite passed back.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ChannelItemBlock(viewModel, channel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ChannelItemBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
