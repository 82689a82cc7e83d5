/*
 * Binds the playlist-parsing screen: a retry button, a toolbar, a progress bar and two progress
 * text views. bind checks six views in a fixed order and stops at the first one missing, throwing
 * NullPointerException with its resource name. The binding is built only when all six are present.
 * The app version text view must exist for bind to succeed, but it is not kept as a field.
 */
package com.torvera.cv5iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cv5playtv.televisiongratis.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityPlayListParserBinding implements ViewBinding {
	public final ConstraintLayout root;
	public final AppCompatButton retryButton;
	public final Toolbar toolbar;
	public final ProgressBar progressBar;
	public final TextView progressMessage;
	public final TextView progressPercentage;

	public static ActivityPlayListParserBinding inflate(LayoutInflater inflater) {
		// Inflates with no parent and without attaching, so the caller places the returned root
		// itself.
		return bind(inflater.inflate(R.layout.activity_play_list_parser, null, false));
	}

	public ActivityPlayListParserBinding(ConstraintLayout root, AppCompatButton retryButton, Toolbar toolbar,
	                                     ProgressBar progressBar, TextView progressMessage,
	                                     TextView progressPercentage, TextView txtAppVersion) {
		this.root = root;
		this.retryButton = retryButton;
		this.toolbar = toolbar;
		this.progressBar = progressBar;
		this.progressMessage = progressMessage;
		this.progressPercentage = progressPercentage;
	}

	public static ActivityPlayListParserBinding bind(View rootView) {
		// id is reassigned before each lookup so the exception reports exactly the view that
		// failed. If progress_message is absent, the nesting falls through with id still set to
		// R.id.progress_message. This screen's toolbar is found under pars_file_toolbar, not the
		// toolbar ID the other screens use.
		int id = R.id.button_retry;
		AppCompatButton retryButton = rootView.findViewById(R.id.button_retry);
		if (retryButton != null) {
			id = R.id.pars_file_toolbar;
			Toolbar toolbar = rootView.findViewById(R.id.pars_file_toolbar);
			if (toolbar != null) {
				id = R.id.progressBar;
				ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
				if (progressBar != null) {
					id = R.id.progress_message;
					TextView progressMessage = rootView.findViewById(R.id.progress_message);
					if (progressMessage != null) {
						id = R.id.progress_percentage;
						TextView progressPercentage = rootView.findViewById(R.id.progress_percentage);
						if (progressPercentage != null) {
							id = R.id.txt_app_version;
							TextView txtAppVersion = rootView.findViewById(R.id.txt_app_version);
							if (txtAppVersion != null) {
								// The root is cast without a check, so a layout whose root is not
								// a ConstraintLayout throws ClassCastException here.
								return new ActivityPlayListParserBinding((ConstraintLayout) rootView, retryButton,
										toolbar, progressBar, progressMessage, progressPercentage, txtAppVersion);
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
