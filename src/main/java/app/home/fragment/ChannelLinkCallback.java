/*
 * Both extraction outcomes hide the home fragment's loading layer first. They then build the same
 * intent with title, category and listId extras, and only the url extra differs. The fragment is
 * reached through the click handler's holder at callback time, not captured when extraction
 * started.
 */
package app.home.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import app.data.model.Channel;

import com.cv5playtv.televisiongratis.R;
import com.torvera.cv5iptv.ui.LinksFiltroActivity;

import video.extract.ExtractListener;

/**
 * Receives the result of stream URL extraction for one channel and opens the links screen in
 * either case, while the fragment is still in its activity.
 */
public final class ChannelLinkCallback extends ExtractListener {
    public final ChannelClickHandler clickHandler;
    public final Channel channel;

    // Extraction failed: the links screen gets the channel's original source URL.
    @Override
    public void onError(Exception e) {
        // getView returns null once the fragment's view is gone, and then there is no layer to
        // hide.
        View view = clickHandler.fragmentHolder.fragment.getView();
        if (view != null) {
            RelativeLayout loadingLayer = view.findViewById(R.id.loading_layer);
            if (loadingLayer != null) {
                loadingLayer.setVisibility(View.GONE);
            }
        }

        // The layer is hidden before this check, so it goes away even when the fragment has left
        // its activity and no screen is opened.
        if (clickHandler.fragmentHolder.fragment.getActivity() == null) {
            return;
        }
        Intent intent = new Intent(clickHandler.fragmentHolder.fragment.contextWrapper, LinksFiltroActivity.class);
        // String.valueOf turns a null field into the text "null" rather than leaving the extra
        // out.
        intent.putExtra("url", String.valueOf(channel.getSourceUrl()));
        intent.putExtra("title", String.valueOf(channel.getTitle()));
        intent.putExtra("category", String.valueOf(channel.getCategorie()));
        intent.putExtra("listId", String.valueOf(channel.getListId()));

        clickHandler.fragmentHolder.fragment.startActivity(intent);
    }
    
    @Override
    public void onSuccess(Object url) {
        View view = clickHandler.fragmentHolder.fragment.getView();
        if (view != null) {
            RelativeLayout loadingLayer = view.findViewById(R.id.loading_layer);
            if (loadingLayer != null) {
                loadingLayer.setVisibility(View.GONE);
            }
        }

        Log.e("URL", "" + url);
        if (clickHandler.fragmentHolder.fragment.getActivity() == null) {
            return;
        }
        Intent intent = new Intent(clickHandler.fragmentHolder.fragment.contextWrapper, LinksFiltroActivity.class);
        // The result arrives as an Object, so a null result is sent as the text "null" here as
        // well.
        intent.putExtra("url", String.valueOf(url));
        intent.putExtra("title", String.valueOf(channel.getTitle()));
        intent.putExtra("category", String.valueOf(channel.getCategorie()));
        intent.putExtra("listId", String.valueOf(channel.getListId()));

        clickHandler.fragmentHolder.fragment.startActivity(intent);
    }

    public ChannelLinkCallback(ChannelClickHandler clickHandler, Channel channel) {
        this.clickHandler = clickHandler;
        this.channel = channel;
    }
}
