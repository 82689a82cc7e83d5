package app.main.drawer;

import androidx.arch.core.util.Function;

import app.data.model.ChannelFilter;

import p.w.a1;
import p.w.b1;
import p.w.h1;

public final class ChannelPagingMapper<I, O> implements Function {
    public final PagingOwner outer;

    public ChannelPagingMapper(PagingOwner holder) {
        this.outer = holder;
    }

    // Pages of 10 channels, cached in the view model's scope.
    @Override
    public Object apply(Object value) {
        ChannelFilter channel = (ChannelFilter)value;
        // Page size and prefetch distance are both 10; placeholders are disabled.
        return h1.a(h1.b(new a1<>(new b1(10, 10, false, 0, 0, 0, 56), null, new ChannelLoadLambda(channel, this), 2)), p.n.a.g(this.outer.owner));
    }
}
