/*
 * Paging source factory for one filter: each call asks the channel repository for a paging source
 * over the captured filter. A pager may call it more than once, always with that same filter.
 */
package app.main.drawer;

import app.data.model.ChannelFilter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChannelLoadLambda extends Lambda implements Function0 {

    public final ChannelFilter channel;
    public final ChannelPagingMapper owner;

    @Override
    public Object invoke() {
        return this.owner.outer.owner.channelRepository.getChannelsPagingSource(this.channel);
    }

    public ChannelLoadLambda(ChannelFilter channel, ChannelPagingMapper owner) {
        super(0);
        this.channel = channel;
        this.owner = owner;
    }
}
