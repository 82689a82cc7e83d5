/*
 * Wraps a view built from my_custom_dialog. bind requires two text views, an edit text, another
 * text view and a button, checked in that order. It throws naming the first one absent. The
 * returned binding holds the LinearLayout root.
 */
package com.torvera.cv5iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cv5playtv.televisiongratis.R;

import androidx.viewbinding.ViewBinding;

public final class MyCustomDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public static MyCustomDialogBinding inflate(LayoutInflater layoutInflater) {
        // Passes no parent, so the caller must attach the returned root.
        return bind(layoutInflater.inflate(R.layout.my_custom_dialog, null, false));
    }

    public MyCustomDialogBinding(LinearLayout linearLayout, TextView textView, TextView textView2, EditText editText, TextView textView3, Button button) {
        this.root = linearLayout;
    }

    /**
     * Each lookup is nested inside the previous success. For example, if editText_Random is
     * absent, txt_dia and validarButton are never looked up.
     */
    public static MyCustomDialogBinding bind(View view) {
        int i = R.id.TextViewError;
        TextView textView = (TextView) view.findViewById(R.id.TextViewError);
        if (textView != null) {
            i = R.id.TextViewRandom;
            TextView textView2 = (TextView) view.findViewById(R.id.TextViewRandom);
            if (textView2 != null) {
                i = R.id.editText_Random;
                EditText editText = (EditText) view.findViewById(R.id.editText_Random);
                if (editText != null) {
                    i = R.id.txt_dia;
                    TextView textView3 = (TextView) view.findViewById(R.id.txt_dia);
                    if (textView3 != null) {
                        i = R.id.validarButton;
                        Button button = (Button) view.findViewById(R.id.validarButton);
                        if (button != null) {
                            // The root is cast to LinearLayout, so a different root type throws
                            // ClassCastException here.
                            return new MyCustomDialogBinding((LinearLayout) view, textView, textView2, editText, textView3, button);
                        }
                    }
                }
            }
        }
        // getResourceName turns i into a readable name. If validarButton is missing, the message
        // names that entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
