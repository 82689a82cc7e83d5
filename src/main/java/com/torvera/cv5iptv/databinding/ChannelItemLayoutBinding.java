/*
 * Gives typed access to the channel_item_layout views. bind looks up the favorite icon, image and
 * name by id, throws naming the first absent one, and otherwise wraps them with the CardView root.
 * inflate builds the layout detached and delegates to bind.
 */
package com.torvera.cv5iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.cv5playtv.televisiongratis.R;

import androidx.viewbinding.ViewBinding;

public final class ChannelItemLayoutBinding implements ViewBinding {
    public final TextView channelName;
    public final ImageView favoriteIcon;
    public final ImageView channelImage;
    public final CardView rootView;

    public static ChannelItemLayoutBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.channel_item_layout, null, false));
    }

    /**
     * Both ImageView parameters share a type, so their order alone decides which becomes
     * favoriteIcon (channel_item_fav) and which becomes channelImage (channel_item_image).
     */
    public ChannelItemLayoutBinding(CardView cardView, ImageView imageView, ImageView imageView2, TextView textView) {
        this.rootView = cardView;
        this.favoriteIcon = imageView;
        this.channelImage = imageView2;
        this.channelName = textView;
    }

    public static ChannelItemLayoutBinding bind(View view) {
        int i = R.id.channel_item_fav;
        ImageView imageView = (ImageView) view.findViewById(R.id.channel_item_fav);
        if (imageView != null) {
            i = R.id.channel_item_image;
            ImageView imageView2 = (ImageView) view.findViewById(R.id.channel_item_image);
            if (imageView2 != null) {
                i = R.id.channel_item_name;
                TextView textView = (TextView) view.findViewById(R.id.channel_item_name);
                if (textView != null) {
                    return new ChannelItemLayoutBinding((CardView) view, imageView, imageView2, textView);
                }
            }
        }
        // i holds the id last tried. If channel_item_image is missing, the message names it rather
        // than channel_item_fav.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
