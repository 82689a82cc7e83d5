package app.player.di;

import androidx.arch.core.util.Function;

import p.w.a1;
import p.w.b1;
import p.w.h1;

/**
 * Maps a list name to a paged channel stream cached in the view model scope.
 */
public final class ChannelPagingMapper<I, O> implements Function {
    public final PlayerHolder owner;

    public ChannelPagingMapper(PlayerHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object o) {
        String listName = (String) o;
        // Caching in the view model scope keeps loaded pages across configuration changes instead
        // of reloading from the start.
        return h1.a(
                h1.b(
                        new a1<>(
                                new b1(10, 10, false, 0, 0, 0, 56),
                                null,
                                new ChannelListFactory(listName, this),
                                2
                        )
                ),
                p.n.a.g(owner.viewModel)
        );
    }
}
