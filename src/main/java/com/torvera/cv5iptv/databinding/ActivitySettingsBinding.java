/*
 * Binds the settings screen. bind requires the btn_gdpr and btn_privacy buttons, the night mode
 * switch and the toolbar, in that order, and throws NullPointerException naming the first one
 * absent. Besides the root, only the switch and the toolbar are kept as fields; the two buttons
 * are checked but not exposed.
 */
package com.torvera.cv5iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cv5playtv.televisiongratis.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySettingsBinding implements ViewBinding {
	public final ConstraintLayout root;
	public final SwitchCompat nightModeSwitch;
	public final Toolbar toolbar;

	public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
		return bind(inflater.inflate(R.layout.activity_settings, null, false));
	}

	/**
	 * btnGdpr and btnPrivacy are accepted only so that bind's checks line up with the constructor;
	 * they are not stored.
	 */
	public ActivitySettingsBinding(ConstraintLayout root, AppCompatButton btnGdpr, AppCompatButton btnPrivacy,
	                               SwitchCompat nightModeSwitch, Toolbar toolbar) {
		this.root = root;
		this.nightModeSwitch = nightModeSwitch;
		this.toolbar = toolbar;
	}

	public static ActivitySettingsBinding bind(View rootView) {
		// Lookup order decides the error. With btn_privacy missing, id has just been set to
		// R.id.btn_privacy, so that name appears in the exception even if later views are missing
		// too.
		int id = R.id.btn_gdpr;
		AppCompatButton btnGdpr = rootView.findViewById(R.id.btn_gdpr);
		if (btnGdpr != null) {
			id = R.id.btn_privacy;
			AppCompatButton btnPrivacy = rootView.findViewById(R.id.btn_privacy);
			if (btnPrivacy != null) {
				id = R.id.night_mode_switch;
				SwitchCompat nightModeSwitch = rootView.findViewById(R.id.night_mode_switch);
				if (nightModeSwitch != null) {
					id = R.id.toolbar;
					Toolbar toolbar = rootView.findViewById(R.id.toolbar);
					if (toolbar != null) {
						return new ActivitySettingsBinding((ConstraintLayout) rootView, btnGdpr, btnPrivacy,
								nightModeSwitch, toolbar);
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
