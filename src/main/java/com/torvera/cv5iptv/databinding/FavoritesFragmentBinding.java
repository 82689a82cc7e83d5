/*
 * Gives typed access to the favorites_fragment layout. bind finds the text view and the
 * RecyclerView, throws naming the first one missing, and keeps both with the FrameLayout root.
 * inflate builds the layout detached and runs the same checks.
 */
package com.torvera.cv5iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cv5playtv.televisiongratis.R;

import androidx.viewbinding.ViewBinding;

public final class FavoritesFragmentBinding implements ViewBinding {
    public final AppCompatTextView favText;
    public final RecyclerView favoritesRecyclerView;
    public final FrameLayout root;

    public static FavoritesFragmentBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.favorites_fragment, null, false));
    }

    /**
     * Stored as given with no checks, so code calling the constructor directly can set null fields
     * that bind would never produce.
     */
    public FavoritesFragmentBinding(FrameLayout frameLayout, AppCompatTextView appCompatTextView, RecyclerView recyclerView) {
        this.root = frameLayout;
        this.favText = appCompatTextView;
        this.favoritesRecyclerView = recyclerView;
    }

    public static FavoritesFragmentBinding bind(View view) {
        int i = R.id.favText;
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.favText);
        if (appCompatTextView != null) {
            i = R.id.favorites_recycler_view;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.favorites_recycler_view);
            if (recyclerView != null) {
                return new FavoritesFragmentBinding((FrameLayout) view, appCompatTextView, recyclerView);
            }
        }
        // i is reassigned before the second lookup. A missing favorites_recycler_view is reported
        // by its own name, not by favText's.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
