/*
 * Suspending block that calls selectPlaylistById on MainViewModel's channelRepository with the
 * playlist id it was built with; invoke creates a fresh instance through create and runs it, and
 * invokeSuspend steps through the label field.
 */
package app.main.drawer;

import com.torvera.cv5iptv.ui.main.MainViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Makes the playlist chosen in the drawer the one home shows; the filter follows it.
 */
public final class SelectPlaylistBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the repository call and 1 after it; any other value means resume came before
     * invoke.
     */
    public int label;
    public final MainViewModel viewModel;
    public final int playlistId;

    public SelectPlaylistBlock(MainViewModel viewModel, int playlistId, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.playlistId = playlistId;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // Advanced before calling, so a suspended selectPlaylistById resumes into the label 1
            // branch instead of being called again.
            label = 1;
            if (viewModel.channelRepository.selectPlaylistById(playlistId, this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            // Only rethrows a failure from the resumed call; success ends the block with Unit.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SelectPlaylistBlock(viewModel, playlistId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SelectPlaylistBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
