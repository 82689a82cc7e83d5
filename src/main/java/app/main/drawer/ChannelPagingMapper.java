/*
 * Turns each channel filter into a LiveData stream of paged channels, through a Pager whose source
 * factory is a ChannelLoadLambda for that filter.
 */
package app.main.drawer;

import androidx.arch.core.util.Function;

import app.data.model.ChannelFilter;

import androidx.lifecycle.ViewModelKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingLiveData;

public final class ChannelPagingMapper<I, O> implements Function {
    public final MainViewModelHolder outer;

    public ChannelPagingMapper(MainViewModelHolder holder) {
        this.outer = holder;
    }

    // Pages of 10 channels, cached in the view model's scope.
    @Override
    public Object apply(Object value) {
        ChannelFilter channel = (ChannelFilter)value;
        // The config also sets a prefetch distance of 10 and turns placeholders off.
        return PagingLiveData.cachedIn(PagingLiveData.getLiveData(new Pager<>(new PagingConfig(10, 10, false), null, new ChannelLoadLambda(channel, this))), ViewModelKt.getViewModelScope(this.outer.owner));
    }
}
