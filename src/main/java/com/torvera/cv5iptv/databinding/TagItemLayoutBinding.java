/*
 * Binds tag_item_layout, whose whole layout is one TextView, so the root also serves as the tag
 * text.
 */
package com.torvera.cv5iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cv5playtv.televisiongratis.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class TagItemLayoutBinding implements ViewBinding {
    public final TextView root;

    @NonNull
    public static TagItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.tag_item_layout, null, false));
    }

    public TagItemLayoutBinding(@NonNull TextView rootView, @NonNull TextView tagText) {
        this.root = rootView;
    }


    @NonNull
    public static TagItemLayoutBinding bind(@NonNull View view) {
        // No child lookup happens: a null view fails here with the message rootView, and a root
        // that is not a TextView fails on the cast below with a ClassCastException.
        Objects.requireNonNull(view, "rootView");
        TextView tagText = (TextView)view;
        return new TagItemLayoutBinding(tagText, tagText);
    }

    @Override
    public TextView getRoot() {
        return root;
    }
}
