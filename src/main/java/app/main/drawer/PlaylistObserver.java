package app.main.drawer;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.Observer;

import com.torvera.cv5iptv.ui.main.MobileMainActivity;

import java.util.List;

/**
 * Rebuilds the playlist menu whenever the playlist list changes; null values are ignored.
 */
public final class PlaylistObserver<T> implements Observer {
    public final MobileMainActivity activity;

    @Override
    public void onChanged(Object value) {
        List it = (List)value;
        if (it != null) {
            ComponentActivity owner = this.activity;
            Lifecycle lifecycle = owner.getLifecycle();
            LifecycleCoroutineScope scope = p.n.a.f(lifecycle);
            u.a.c0 dispatcher = u.a.o0.a;
            // Launched in the lifecycle scope on the main dispatcher, so the work stops when the
            // activity is destroyed.
            h.a.a.a.v0.m.k1.c.k0(scope, u.a.j2.m.b, null, new PlaylistMenuBlock(it, null, this), 2, null);
        }
    }

    public PlaylistObserver(MobileMainActivity activity) {
        this.activity = activity;
    }
}
