/*
 * Observes the playlist list. For each non-null update it launches PlaylistMenuBlock on the main
 * dispatcher in the activity's lifecycle scope, passing the list and this observer. The lifecycle
 * scope cancels the block when the activity's lifecycle is destroyed.
 */
package app.main.drawer;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.Observer;

import com.torvera.cv5iptv.ui.main.MobileMainActivity;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PlaylistObserver<T> implements Observer {
    public final MobileMainActivity activity;

    @Override
    public void onChanged(Object value) {
        List it = (List)value;
        // A null value launches nothing.
        if (it != null) {
            ComponentActivity owner = this.activity;
            Lifecycle lifecycle = owner.getLifecycle();
            LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(lifecycle);
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PlaylistMenuBlock(it, null, this));
        }
    }

    public PlaylistObserver(MobileMainActivity activity) {
        this.activity = activity;
    }
}
