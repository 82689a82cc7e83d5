/*
 * Gives typed access to the home_fragment layout. bind checks six child ids in order and throws
 * naming the first absent one. When all are found, the constructor keeps the LinearLayout root,
 * the text view, the RecyclerView, the TagsView and the FrameLayout banner. inflate builds the
 * layout detached and delegates to bind.
 */
package com.torvera.cv5iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cv5playtv.televisiongratis.R;
import com.torvera.cv5iptv.ui.common.TagsView;

import androidx.viewbinding.ViewBinding;

public final class HomeFragmentBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * Filled from the view whose id is homText, not homeText.
     */
    public final AppCompatTextView homeText;
    public final RecyclerView homeRecyclerView;
    public final TagsView tagsView;
    /**
     * Filled from mobile_home_banner, the last id bind checks.
     */
    public final FrameLayout mobileHomeBanner;

    /**
     * Passes no parent, so the caller must attach the returned LinearLayout itself.
     */
    public static HomeFragmentBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.home_fragment, null, false));
    }

    public HomeFragmentBinding(LinearLayout linearLayout, AppCompatTextView appCompatTextView, RecyclerView recyclerView, TagsView tagsView, Button button, RelativeLayout relativeLayout, FrameLayout frameLayout) {
        this.root = linearLayout;
        this.homeText = appCompatTextView;
        this.homeRecyclerView = recyclerView;
        this.tagsView = tagsView;
        this.mobileHomeBanner = frameLayout;
    }

    /**
     * All six lookups, including the button and the loading layer, must succeed before the binding
     * is built.
     */
    public static HomeFragmentBinding bind(View view) {
        // i is reassigned before each lookup. If home_tags_view is missing, for example, the error
        // names home_tags_view.
        int i = R.id.homText;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.homText);
        if (appCompatTextView != null) {
            i = R.id.home_recycler_view;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.home_recycler_view);
            if (recyclerView != null) {
                i = R.id.home_tags_view;
                TagsView tagsView = (TagsView) view.findViewById(R.id.home_tags_view);
                if (tagsView != null) {
                    i = R.id.homeTelegramButton;
                    Button button = (Button) view.findViewById(R.id.homeTelegramButton);
                    if (button != null) {
                        i = R.id.loading_layer;
                        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.loading_layer);
                        if (relativeLayout != null) {
                            i = R.id.mobile_home_banner;
                            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.mobile_home_banner);
                            if (frameLayout != null) {
                                // The root is cast to LinearLayout, so a view with another root
                                // type throws ClassCastException after every child check passes.
                                return new HomeFragmentBinding((LinearLayout) view, appCompatTextView, recyclerView, tagsView, button, relativeLayout, frameLayout);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
