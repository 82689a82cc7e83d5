/*
 * Binds the add-playlist chooser dialog, which has three buttons: add_from_file, add_from_url and
 * add_xtream. bind finds them in that order. It returns a binding holding all three plus the root,
 * or throws NullPointerException naming the first ID not found.
 */
package com.torvera.cv5iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cv5playtv.televisiongratis.R;

import androidx.viewbinding.ViewBinding;

public final class AddPlaylistDialogFragmentBinding implements ViewBinding {
	public final ConstraintLayout root;
	public final AppCompatButton addFromFileButton;
	public final AppCompatButton addFromUrlButton;
	public final AppCompatButton addXtreamButton;

	public static AddPlaylistDialogFragmentBinding inflate(LayoutInflater inflater) {
		// Inflates detached from any parent, so the dialog attaches the returned root itself.
		return bind(inflater.inflate(R.layout.add_playlist_dialog_fragment, null, false));
	}

	public AddPlaylistDialogFragmentBinding(ConstraintLayout root, AppCompatButton addFromFileButton,
	                                        AppCompatButton addFromUrlButton, AppCompatButton addXtreamButton) {
		this.root = root;
		this.addFromFileButton = addFromFileButton;
		this.addFromUrlButton = addFromUrlButton;
		this.addXtreamButton = addXtreamButton;
	}

	public static AddPlaylistDialogFragmentBinding bind(View rootView) {
		// id follows the lookup in progress. If add_from_file exists but add_from_url does not,
		// the exception names add_from_url and add_xtream is never looked up.
		int id = R.id.add_from_file;
		AppCompatButton addFromFileButton = rootView.findViewById(R.id.add_from_file);
		if (addFromFileButton != null) {
			id = R.id.add_from_url;
			AppCompatButton addFromUrlButton = rootView.findViewById(R.id.add_from_url);
			if (addFromUrlButton != null) {
				id = R.id.add_xtream;
				AppCompatButton addXtreamButton = rootView.findViewById(R.id.add_xtream);
				if (addXtreamButton != null) {
					// The root is cast without a check, so a layout with a different root type
					// fails here with ClassCastException.
					return new AddPlaylistDialogFragmentBinding((ConstraintLayout) rootView, addFromFileButton,
							addFromUrlButton, addXtreamButton);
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
