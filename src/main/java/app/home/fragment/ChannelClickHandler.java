/*
 * Handles a tap on a channel in the home list: it logs an analytics event, shows the fragment's
 * loading layer, then starts asynchronous resolution of the channel's source URL. The resolver
 * reports back to a ChannelLinkCallback built from this handler and the tapped channel, and that
 * callback hides the layer again and opens the links screen.
 */
package app.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import app.ads.callback.StreamUrlResolver;
import app.analytics.AnalyticsLogger;
import app.data.model.Channel;

import com.cv5playtv.televisiongratis.R;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChannelClickHandler extends Lambda implements Function1 {
    public final HomeFragmentHolder fragmentHolder;

    // Shows the loading layer and resolves the stream URL before opening the links screen.
    @Override
    public Object invoke(Object value) {
        Channel item = (Channel)value;
        AnalyticsLogger logger = this.fragmentHolder.fragment.logger;
        if (logger == null) {
            // A logger still null here throws rather than silently skipping the event.
            Intrinsics.throwUninitializedPropertyAccessException("logger");
            throw null;
        }
        logger.logEvent("channel click", BundleKt.bundleOf(new Pair<>("open_from", "Home")));
        View view = this.fragmentHolder.fragment.getView();
        if (view != null) {
            RelativeLayout loadingLayer = view.findViewById(R.id.loading_layer);
            if (loadingLayer != null) {
                loadingLayer.setVisibility(View.VISIBLE);
            }
        }

        String sourceUrl = item.getSourceUrl();
        // A channel without a source URL throws here, so resolve only ever receives a non-null
        // URL.
        Intrinsics.checkNotNull(sourceUrl);
        StreamUrlResolver.resolve(sourceUrl, new ChannelLinkCallback(this, item));

        return Unit.INSTANCE;
    }

    public ChannelClickHandler(HomeFragmentHolder holder) {
        super(1);
        this.fragmentHolder = holder;
    }
}
