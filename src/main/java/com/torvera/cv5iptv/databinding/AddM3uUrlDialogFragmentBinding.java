/*
 * Binds the dialog for adding an M3U playlist by URL. bind looks up, in order, the save button,
 * the URL and name edit fields, their two text input layouts and a title text view. It throws
 * NullPointerException with the first missing view's resource name. The binding keeps the root,
 * the save button and the two edit fields; the input layouts and the title are required by bind
 * but not exposed.
 */
package com.torvera.cv5iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cv5playtv.televisiongratis.R;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class AddM3uUrlDialogFragmentBinding implements ViewBinding {
	public final ConstraintLayout root;
	public final AppCompatButton saveUrlButton;
	public final AppCompatEditText m3uUrlInput;
	public final AppCompatEditText m3uUrlName;

	public static AddM3uUrlDialogFragmentBinding inflate(LayoutInflater inflater) {
		// Inflates without a parent; the caller attaches the returned root.
		return bind(inflater.inflate(R.layout.add_m3u_url_dialog_fragment, null, false));
	}

	public AddM3uUrlDialogFragmentBinding(ConstraintLayout root, AppCompatButton saveUrlButton,
	                                      AppCompatEditText urlInput, AppCompatEditText urlName,
	                                      TextInputLayout urlInputLayout, TextInputLayout urlNameLayout,
	                                      AppCompatTextView titleText) {
		this.root = root;
		this.saveUrlButton = saveUrlButton;
		// The view found under m3u_url_input arrives as urlInput and is stored as m3uUrlInput;
		// m3u_url_name maps to m3uUrlName the same way.
		this.m3uUrlInput = urlInput;
		this.m3uUrlName = urlName;
	}

	public static AddM3uUrlDialogFragmentBinding bind(View rootView) {
		int id = R.id.button_save_url;
		AppCompatButton saveUrlButton = rootView.findViewById(R.id.button_save_url);
		if (saveUrlButton != null) {
			id = R.id.m3u_url_input;
			AppCompatEditText urlInput = rootView.findViewById(R.id.m3u_url_input);
			if (urlInput != null) {
				id = R.id.m3u_url_name;
				AppCompatEditText urlName = rootView.findViewById(R.id.m3u_url_name);
				if (urlName != null) {
					// textInputLayout is passed as urlInputLayout and textInputLayout1 as
					// urlNameLayout, because the constructor takes the two layouts in that order.
					// Keep the argument order in step with the lookups when views are added.
					id = R.id.textInputLayout;
					TextInputLayout urlInputLayout = rootView.findViewById(R.id.textInputLayout);
					if (urlInputLayout != null) {
						id = R.id.textInputLayout1;
						TextInputLayout urlNameLayout = rootView.findViewById(R.id.textInputLayout1);
						if (urlNameLayout != null) {
							id = R.id.textView;
							AppCompatTextView titleText = rootView.findViewById(R.id.textView);
							if (titleText != null) {
								// Runs only after all six lookups succeed; the root is cast to
								// ConstraintLayout without a check.
								return new AddM3uUrlDialogFragmentBinding((ConstraintLayout) rootView, saveUrlButton,
										urlInput, urlName, urlInputLayout, urlNameLayout, titleText);
							}
						}
					}
				}
			}
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@Override
	public ConstraintLayout getRoot() {
		return root;
	}
}
