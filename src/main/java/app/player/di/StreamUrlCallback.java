/*
 * Receives the result of resolving a channel's stream URL and starts playback in both cases. On
 * success it uses the resolved URL, and on error it uses the channel's own source URL. Each path
 * stores the URL on the player activity before calling startPlayback, then sets the activity title
 * to the channel title.
 */
package app.player.di;

import android.util.Log;

import video.extract.ExtractListener;
import app.data.model.Channel;

import java.util.Objects;

public final class StreamUrlCallback extends ExtractListener {
    public final ChannelClickHandler handler;
    public final Channel channel;

    public StreamUrlCallback(ChannelClickHandler handler, Channel channel) {
        this.handler = handler;
        this.channel = channel;
    }

    @Override
    public void onError(Exception e) {
        // Fall back to the channel's own source URL
        handler.owner.activity.streamUrl = Objects.requireNonNull(channel.getSourceUrl());
        handler.owner.activity.startPlayback();
        handler.owner.activity.setTitle(channel.getTitle());
    }

    @Override
    public void onSuccess(Object streamUrl) {
        Log.e("URL", "" + streamUrl);
        // String.valueOf turns a null result into the text "null" instead of throwing.
        handler.owner.activity.streamUrl = String.valueOf(streamUrl);
        handler.owner.activity.startPlayback();
        handler.owner.activity.setTitle(channel.getTitle());
    }
}
