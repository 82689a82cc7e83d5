/*
 * Wraps a view built from load_layout. bind requires a continue-play image button, a loading
 * layout and a progress bar, checked in that order, and throws naming the first one absent. The
 * returned binding holds the ConstraintLayout root.
 */
package com.torvera.cv5iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cv5playtv.televisiongratis.R;

import androidx.viewbinding.ViewBinding;

public final class LoadLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public static LoadLayoutBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent, so the root comes back detached for the caller to attach.
        return bind(layoutInflater.inflate(R.layout.load_layout, null, false));
    }

    public LoadLayoutBinding(ConstraintLayout constraintLayout, ImageButton imageButton, RelativeLayout relativeLayout, ProgressBar progressBar) {
        this.root = constraintLayout;
    }

    /**
     * If progressbar is missing, the first two checks pass, i ends as R.id.progressbar, and the
     * throw names it.
     */
    public static LoadLayoutBinding bind(View view) {
        int i = R.id.btn_continue_play;
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.btn_continue_play);
        if (imageButton != null) {
            i = R.id.loading_layout;
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.loading_layout);
            if (relativeLayout != null) {
                i = R.id.progressbar;
                ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
                if (progressBar != null) {
                    return new LoadLayoutBinding((ConstraintLayout) view, imageButton, relativeLayout, progressBar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
