/*
 * Gives typed access to the mobile_playlist_item_layout views. bind checks an image, a URL text, a
 * check box and a name text in order, and throws naming the first absent id. Otherwise it keeps
 * the text views, the check box and the CardView root. inflate builds the layout detached and
 * delegates to bind.
 */
package com.torvera.cv5iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import com.cv5playtv.televisiongratis.R;

import androidx.viewbinding.ViewBinding;

public final class MobilePlaylistItemLayoutBinding implements ViewBinding {
    public final AppCompatCheckBox playlistCheckBox;
    /**
     * Filled from playlist_name, the last id bind checks.
     */
    public final TextView playlistName;
    /**
     * Filled from playListUrl.
     */
    public final TextView playlistUrl;
    public final CardView rootView;

    public static MobilePlaylistItemLayoutBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.mobile_playlist_item_layout, null, false));
    }

    /**
     * The two TextView parameters share a type: the first becomes playlistUrl and the second
     * playlistName, so swapping them in bind would swap the fields.
     */
    public MobilePlaylistItemLayoutBinding(CardView cardView, ImageView imageView, TextView textView, AppCompatCheckBox appCompatCheckBox, TextView textView2) {
        this.rootView = cardView;
        this.playlistUrl = textView;
        this.playlistCheckBox = appCompatCheckBox;
        this.playlistName = textView2;
    }

    /**
     * All four lookups must succeed, the image view included, before the constructor runs.
     */
    public static MobilePlaylistItemLayoutBinding bind(View view) {
        int i = R.id.imageView3;
        ImageView imageView = (ImageView) view.findViewById(R.id.imageView3);
        if (imageView != null) {
            i = R.id.playListUrl;
            TextView textView = (TextView) view.findViewById(R.id.playListUrl);
            if (textView != null) {
                i = R.id.playlist_check_box;
                AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) view.findViewById(R.id.playlist_check_box);
                if (appCompatCheckBox != null) {
                    i = R.id.playlist_name;
                    TextView textView2 = (TextView) view.findViewById(R.id.playlist_name);
                    if (textView2 != null) {
                        return new MobilePlaylistItemLayoutBinding((CardView) view, imageView, textView, appCompatCheckBox, textView2);
                    }
                }
            }
        }
        // i holds the id of the lookup that returned null. A missing playlist_check_box is
        // reported under that name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
