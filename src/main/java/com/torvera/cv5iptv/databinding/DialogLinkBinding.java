/*
 * Wraps a view built from the dialog_link layout. bind requires a loading layer, a fetch button
 * and a link field, checked in that order, and throws on the first one absent. The returned object
 * holds the ConstraintLayout root through root and getRoot.
 */
package com.torvera.cv5iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cv5playtv.televisiongratis.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class DialogLinkBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * No parent is passed, so the caller must attach the returned root itself.
     */
    public static DialogLinkBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.dialog_link, null, false));
    }

    public DialogLinkBinding(ConstraintLayout constraintLayout, RelativeLayout relativeLayout, MaterialButton materialButton, EditText editText) {
        this.root = constraintLayout;
    }

    public static DialogLinkBinding bind(View view) {
        int i = R.id.dialog_loading_layer;
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.dialog_loading_layer);
        if (relativeLayout != null) {
            i = R.id.fetch_url_button;
            MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.fetch_url_button);
            if (materialButton != null) {
                i = R.id.link_field;
                EditText editText = (EditText) view.findViewById(R.id.link_field);
                if (editText != null) {
                    // A root that is not a ConstraintLayout fails here with ClassCastException
                    // after the child checks pass.
                    return new DialogLinkBinding((ConstraintLayout) view, relativeLayout, materialButton, editText);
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
