/*
 * Maps each new channel filter to the repository's load for that filter's list id.
 */
package app.main.drawer;

import androidx.arch.core.util.Function;

import app.data.ChannelRepository;
import app.data.model.ChannelFilter;

public final class ChannelIdMapper<I, O> implements Function {
    public final MainViewModelHolder outer;

    // A missing filter or id falls back to 0.
    @Override
    public Object apply(Object value) {
        ChannelFilter channel = (ChannelFilter)value;
        ChannelRepository repository = this.outer.owner.channelRepository;
        Integer id;
        int listId;
        // Example: a filter with id 7 loads list 7, while a null filter or a filter with a null id
        // loads list 0.
        if (channel != null && (id = channel.getId()) != null) {
            listId = id;
        } else {
            listId = 0;
        }
        return repository.loadByListId(listId);
    }

    public ChannelIdMapper(MainViewModelHolder outer) {
        this.outer = outer;
    }
}
