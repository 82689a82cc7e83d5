/*
 * Creates the paging source for one channel list; the Pager built by ChannelPagingMapper calls it
 * whenever it needs a fresh source. It builds a ChannelFilter from the view model's saved listId
 * and category plus the list name, and asks the channel repository for matching channels.
 */
package app.player.di;

import app.data.model.ChannelFilter;

import com.torvera.cv5iptv.ui.player.PlayerViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChannelListFactory
        extends Lambda
        implements Function0
{
    public final String listName;
    public final ChannelPagingMapper parent;

    public ChannelListFactory(String listName, ChannelPagingMapper parent) {
        super(0);
        this.listName = listName;
        this.parent = parent;
    }

    @Override
    public Object invoke() {
        PlayerViewModel viewModel = parent.owner.viewModel;
        return viewModel.channelRepository.getChannelsPagingSource(
                new ChannelFilter(
                        viewModel.savedState
                        .get("listId"),
                        viewModel.savedState
                        .get("category"),
                        listName == null ? "" : listName
                )
        );
    }
}
