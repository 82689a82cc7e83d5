/*
 * Wraps the inflated play_lists_fragment layout so callers reach its floating action button, text
 * view and RecyclerView through fields instead of repeated findViewById calls. inflate builds the
 * view tree and hands it to bind, which checks the three children in a fixed order before
 * constructing the binding. The root must be a ConstraintLayout, or the cast in bind fails.
 */
package com.torvera.cv5iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cv5playtv.televisiongratis.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

public final class PlayListsFragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    @NonNull
    public final FloatingActionButton floatingActionButton;
    @NonNull
    public final AppCompatTextView playListText;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public static PlayListsFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false, the returned view is not attached to
        // anything, so the caller must add getRoot() to its own container.
        return bind(layoutInflater.inflate(R.layout.play_lists_fragment, null, false));
    }

    public PlayListsFragmentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull FloatingActionButton floatingActionButton, @NonNull AppCompatTextView playListText, @NonNull RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.floatingActionButton = floatingActionButton;
        this.playListText = playListText;
        this.recyclerView = recyclerView;
    }


    @NonNull
    public static PlayListsFragmentBinding bind(@NonNull View view) {
        // id always holds the child currently being checked, so a failed lookup reports that
        // child; for example, a missing playListText leaves id at R.id.playListText when the
        // exception is built.
        int id = R.id.floatingActionButton;
        FloatingActionButton floatingActionButton = view.findViewById(R.id.floatingActionButton);
        if (floatingActionButton != null) {
            id = R.id.playListText;
            AppCompatTextView playListText = view.findViewById(R.id.playListText);
            if (playListText != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                if (recyclerView != null) {
                    return new PlayListsFragmentBinding((ConstraintLayout)view, floatingActionButton, playListText, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
