/*
 * Binds the screen whose layout must contain the imageBg image view; bind throws
 * NullPointerException with that view's resource name if it is missing. Only the root relative
 * layout is kept, so getRoot is the sole accessor.
 */
package com.torvera.cv5iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cv5playtv.televisiongratis.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityThereIsNewAppBinding implements ViewBinding {
	public final RelativeLayout root;
	public static ActivityThereIsNewAppBinding inflate(LayoutInflater inflater) {
		return bind(inflater.inflate(R.layout.activity_there_is_new_app, null, false));
	}

	public ActivityThereIsNewAppBinding(RelativeLayout rootView, ImageView imageBg) {
		this.root = rootView;
	}

	/**
	 * There is only one lookup, so no running id variable is needed and the error always names
	 * imageBg.
	 */
	public static ActivityThereIsNewAppBinding bind(View rootView) {
		ImageView imageBg = rootView.findViewById(R.id.imageBg);
		if (imageBg == null) {
			String missingId = rootView.getResources().getResourceName(R.id.imageBg);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}
		return new ActivityThereIsNewAppBinding((RelativeLayout) rootView, imageBg);
	}

	@Override
	public RelativeLayout getRoot() {
		return root;
	}
}
