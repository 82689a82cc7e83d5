/*
 * Feeds each new PagingData emitted by the channels LiveData into the player activity's channels
 * adapter. Passing the activity lifecycle to submitData ties the adapter's collection of that data
 * to the activity's lifecycle.
 */
package app.player.di;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import com.torvera.cv5iptv.ui.player.MobilePlayerActivity;

public final class ChannelsObserver<T>
        implements Observer {
    public final MobilePlayerActivity activity;

    public ChannelsObserver(MobilePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        PagingData channels = (PagingData) o;
        PagingDataAdapter adapter = activity.getChannelsAdapter();
        Lifecycle lifecycle = activity.getLifecycle();
        adapter.submitData(lifecycle, channels);
    }
}
