/*
 * Gives typed access to the views of the add_xtream_dialog_fragment layout. inflate builds that
 * layout and passes it to bind, or a caller can hand bind a view already built from it. bind
 * checks ten child ids in a fixed order and throws at the first absent one. When every id is
 * found, it passes the views to the constructor, which keeps the root, the button and the four
 * text fields.
 */
package com.torvera.cv5iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cv5playtv.televisiongratis.R;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class AddXtreamDialogFragmentBinding implements ViewBinding {
    public final EditText accountUrl;
    public final EditText anyName;
    public final AppCompatButton loginButton;
    public final EditText password;
    public final ConstraintLayout root;
    public final EditText userName;

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached and the
     * caller must add it to a hierarchy itself.
     */
    public static AddXtreamDialogFragmentBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.add_xtream_dialog_fragment, null, false));
    }

    /**
     * The four EditText parameters share a type, so their order here must match the call in bind:
     * url, any name, password, then user name. Swapping them compiles but mixes up the fields.
     */
    public AddXtreamDialogFragmentBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextView textView, EditText editText, EditText editText2, EditText editText3, EditText editText4) {
        this.root = constraintLayout;
        this.loginButton = appCompatButton;
        this.accountUrl = editText;
        this.anyName = editText2;
        this.password = editText3;
        this.userName = editText4;
    }

    /**
     * A null at any lookup skips every nested block and reaches the throw, so the constructor runs
     * only when all ten ids are present.
     */
    public static AddXtreamDialogFragmentBinding bind(View view) {
        // i is set before each lookup so that after a failed lookup it still holds that missing id
        // for the error message.
        int i = R.id.button_login_xtream;
        AppCompatButton appCompatButton = (AppCompatButton) view.findViewById(R.id.button_login_xtream);
        if (appCompatButton != null) {
            i = R.id.editTextTextPersonName;
            TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(R.id.editTextTextPersonName);
            if (textInputLayout != null) {
                i = R.id.editTextTextPersonName2;
                TextInputLayout textInputLayout2 = (TextInputLayout) view.findViewById(R.id.editTextTextPersonName2);
                if (textInputLayout2 != null) {
                    i = R.id.editTextTextPersonName3;
                    TextInputLayout textInputLayout3 = (TextInputLayout) view.findViewById(R.id.editTextTextPersonName3);
                    if (textInputLayout3 != null) {
                        i = R.id.editTextTextPersonName4;
                        TextInputLayout textInputLayout4 = (TextInputLayout) view.findViewById(R.id.editTextTextPersonName4);
                        if (textInputLayout4 != null) {
                            i = R.id.textView3;
                            TextView textView = (TextView) view.findViewById(R.id.textView3);
                            if (textView != null) {
                                i = R.id.xtream_account_url;
                                EditText editText = (EditText) view.findViewById(R.id.xtream_account_url);
                                if (editText != null) {
                                    i = R.id.xtream_any_name;
                                    EditText editText2 = (EditText) view.findViewById(R.id.xtream_any_name);
                                    if (editText2 != null) {
                                        i = R.id.xtream_password;
                                        EditText editText3 = (EditText) view.findViewById(R.id.xtream_password);
                                        if (editText3 != null) {
                                            i = R.id.xtream_user_name;
                                            EditText editText4 = (EditText) view.findViewById(R.id.xtream_user_name);
                                            if (editText4 != null) {
                                                // The root itself is cast to ConstraintLayout, so a
                                                // root of another type fails with ClassCastException
                                                // even when every child exists.
                                                return new AddXtreamDialogFragmentBinding((ConstraintLayout) view, appCompatButton, textInputLayout, textInputLayout2, textInputLayout3, textInputLayout4, textView, editText, editText2, editText3, editText4);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name. If xtream_password is
        // absent, i holds R.id.xtream_password and the message names that entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
