/*
 * Binds the player_menu_channel_item layout, whose root is a CardView, and requires the
 * channel_item_fav and channel_item_image ImageViews and the channel_item_name TextView to be
 * present. inflate produces a detached view and passes it to bind. bind checks the three children
 * in that order and throws with the resource name of the first one that is absent.
 */
package com.torvera.cv5iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.cv5playtv.televisiongratis.R;

import androidx.viewbinding.ViewBinding;

public final class PlayerMenuChannelItemBinding implements ViewBinding {
    public final CardView root;

    @NonNull
    public static PlayerMenuChannelItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.player_menu_channel_item, null, false));
    }

    /**
     * Only the root view is kept in a field; the three child views are accepted here but not
     * stored, so callers needing them must look them up from getRoot().
     */
    public PlayerMenuChannelItemBinding(@NonNull CardView rootView, @NonNull ImageView channelItemFav, @NonNull ImageView channelItemImage, @NonNull TextView channelItemName) {
        this.root = rootView;
    }


    @NonNull
    public static PlayerMenuChannelItemBinding bind(@NonNull View view) {
        int id = R.id.channel_item_fav;
        ImageView channelItemFav = view.findViewById(R.id.channel_item_fav);
        if (channelItemFav != null) {
            id = R.id.channel_item_image;
            ImageView channelItemImage = view.findViewById(R.id.channel_item_image);
            if (channelItemImage != null) {
                id = R.id.channel_item_name;
                TextView channelItemName = view.findViewById(R.id.channel_item_name);
                if (channelItemName != null) {
                    return new PlayerMenuChannelItemBinding((CardView)view, channelItemFav, channelItemImage, channelItemName);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public CardView getRoot() {
        return root;
    }
}
