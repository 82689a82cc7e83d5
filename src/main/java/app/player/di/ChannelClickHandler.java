/*
 * Handles a channel tap from the home list. It logs a "channel click" analytics event with
 * open_from set to Home, then passes the channel's source URL to StreamUrlResolver.
 * StreamUrlCallback then starts playback with either the resolved URL or the fallback URL.
 */
package app.player.di;

import app.data.model.Channel;
import app.ads.callback.StreamUrlResolver;

import java.util.Objects;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChannelClickHandler
        extends Lambda
        implements Function1 {
    public final PlayerOwner owner;

    public ChannelClickHandler(PlayerOwner owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        Channel it = (Channel) o;
        owner.activity.analyticsLogger.logEvent("channel click", BundleKt.bundleOf(
                new Pair<>(
                        "open_from",
                        "Home"
                )
        ));
        // requireNonNull throws before resolving starts if the channel has no source URL.
        StreamUrlResolver.resolve(Objects.requireNonNull(it.getSourceUrl()), new StreamUrlCallback(ChannelClickHandler.this, it));
        return Unit.INSTANCE;
    }
}
