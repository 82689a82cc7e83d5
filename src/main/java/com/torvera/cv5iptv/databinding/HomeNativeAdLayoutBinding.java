/*
 * Wraps a layout whose root is a FrameLayout and checks no child ids, so the binding is just a
 * typed handle on the root. inflate builds home_native_ad_layout detached and passes it to bind.
 */
package com.torvera.cv5iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cv5playtv.televisiongratis.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class HomeNativeAdLayoutBinding implements ViewBinding {
    public final FrameLayout rootView;

    public static HomeNativeAdLayoutBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.home_native_ad_layout, null, false));
    }

    public HomeNativeAdLayoutBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    /**
     * A null view throws NullPointerException with the message rootView.
     */
    public static HomeNativeAdLayoutBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        // A non-null view that is not a FrameLayout throws ClassCastException here.
        return new HomeNativeAdLayoutBinding((FrameLayout) view);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
