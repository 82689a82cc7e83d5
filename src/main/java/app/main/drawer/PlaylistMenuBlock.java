/*
 * Coroutine body that rebuilds the drawer's list from the activity's fixed menu items plus one
 * entry per playlist, then highlights the playlist in the main view model's selected filter. It
 * reaches the activity through the PlaylistObserver passed in and has no suspension point, so one
 * pass of invokeSuspend does all the work.
 */
package app.main.drawer;

import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.NameableKt;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;
import com.torvera.cv5iptv.ui.main.MobileMainActivity;

import java.util.ArrayList;
import java.util.List;

import app.data.model.ChannelFilter;
import app.playlist.PlayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Rebuilds the drawer's playlist entries, one per stored playlist and identified by its id, under
 * the fixed entries, and highlights the one home shows.
 */
public final class PlaylistMenuBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List playlists;
    public final PlaylistObserver observer;

    public PlaylistMenuBlock(List playlists, Continuation completion, PlaylistObserver observer) {
        super(2, completion);
        this.playlists = playlists;
        this.observer = observer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MobileMainActivity activity = observer.activity;
        // A copy, so appending playlist entries leaves menuModel.items unchanged for the next
        // rebuild.
        List<IDrawerItem<?>> items = new ArrayList<>(activity.menuModel.items);
        for (Object value : playlists) {
            PlayList playList = (PlayList) value;
            PrimaryDrawerItem item = new PrimaryDrawerItem();
            // The playlist id becomes the drawer identifier, which setSelection below matches
            // against the filter's id.
            item.setIdentifier(playList.getId());
            NameableKt.setNameText(item, playList.getName());
            items.add(item);
        }
        MaterialDrawerSliderView slider = activity.getMainBinding().slider;
        // Replaces the whole list, so each rebuild starts from scratch: 3 fixed items and 2
        // playlists give 5 entries, never duplicates of earlier ones.
        slider.getItemAdapter().set(items);
        ChannelFilter filter = activity.getMainViewModel().getSelectedFilter().getValue();
        // A filter without a playlist id highlights nothing; false keeps the selection from firing
        // the drawer's click listener.
        if (filter != null && filter.getId() != null) {
            slider.setSelection(filter.getId(), false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PlaylistMenuBlock(playlists, completion, observer);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlaylistMenuBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
