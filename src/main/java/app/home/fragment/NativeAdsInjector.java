/*
 * Decides, for a pair of neighbouring channels, whether a native-ad placeholder goes between them.
 * It returns a placeholder Channel with id -1 and no title, source or category when the following
 * channel's id is divisible by nine, and null otherwise. Both invokeSuspend and invoke apply the
 * same test, to the stored item and to the next argument respectively.
 */
package app.home.fragment;

import app.data.model.Channel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(
        c = "com.torvera.cv5iptv.ui.home.HomeFragment$addNativeAdsItems$1",
        f = "HomeFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class NativeAdsInjector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Object item;

    public NativeAdsInjector(Continuation completion) {
        super(3, completion);
    }

    // An ad placeholder goes before each channel whose id is a multiple of nine.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Channel channel = (Channel)this.item;
        // Example: for neighbours with ids 8 and 9, 9 % 9 is 0, so a placeholder goes before 9. Id
        // 0 qualifies too, and a null channel never does.
        return channel != null && channel.getId() % 9 == 0 ?
                new Channel(-1, null, null, null, null, -1, false) : null;
    }

    @Override
    public final Object invoke(Object previous, Object next, Object continuation) {
        // Only the next argument is examined here; the previous channel plays no part in the
        // result.
        Channel nextItem = (Channel)next;
        Continuation completion = (Continuation)continuation;
        completion.getContext();
        ResultKt.throwOnFailure(Unit.INSTANCE);
        return nextItem != null && nextItem.getId() % 9 == 0 ?
                new Channel(-1, null, null, null, null, -1, false) : null;
    }
}
