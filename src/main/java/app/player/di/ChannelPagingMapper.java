/*
 * Turns a list name into cached paged channel data. apply builds a Pager whose source factory is a
 * ChannelListFactory for that name and exposes it as LiveData. It caches the result in the player
 * view model's scope so observers share the loaded pages while that scope lives.
 */
package app.player.di;

import androidx.arch.core.util.Function;

import androidx.lifecycle.ViewModelKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingLiveData;

public final class ChannelPagingMapper<I, O> implements Function {
    public final PlayerHolder owner;

    public ChannelPagingMapper(PlayerHolder owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object o) {
        String listName = (String) o;
        return PagingLiveData.cachedIn(
                PagingLiveData.getLiveData(
                        new Pager<>(
                                new PagingConfig(10, 10, false),
                                null,
                                new ChannelListFactory(listName, this)
                        )
                ),
                ViewModelKt.getViewModelScope(owner.viewModel)
        );
    }
}
