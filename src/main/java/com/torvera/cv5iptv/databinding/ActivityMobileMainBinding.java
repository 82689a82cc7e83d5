/*
 * Holds typed references to the views of the main mobile screen, whose root is a drawer layout.
 * inflate creates the layout with no parent and hands it to bind. bind looks up the drawer slider
 * and the toolbar by ID and throws NullPointerException naming the first one it cannot find.
 */
package com.torvera.cv5iptv.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cv5playtv.televisiongratis.R;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

import androidx.viewbinding.ViewBinding;

public final class ActivityMobileMainBinding implements ViewBinding {
	public final DrawerLayout root;
	public final DrawerLayout drawerLayout;
	public final MaterialDrawerSliderView slider;
	public final Toolbar toolbar;

	public static ActivityMobileMainBinding inflate(LayoutInflater inflater) {
		// Not attached to a parent, so the caller must add getRoot to the window itself.
		return bind(inflater.inflate(R.layout.activity_mobile_main, null, false));
	}

	public ActivityMobileMainBinding(DrawerLayout root, DrawerLayout drawerLayout,
	                                 MaterialDrawerSliderView slider, Toolbar toolbar) {
		this.root = root;
		this.drawerLayout = drawerLayout;
		this.slider = slider;
		this.toolbar = toolbar;
	}

	public static ActivityMobileMainBinding bind(View rootView) {
		DrawerLayout drawerLayout = (DrawerLayout) rootView;
		// id always holds the ID of the last lookup, so the error names the view that was missing.
		// If the slider is found but the toolbar is not, the message carries the toolbar's
		// resource name.
		int id = R.id.slider;
		MaterialDrawerSliderView slider = rootView.findViewById(R.id.slider);
		if (slider != null) {
			id = R.id.toolbar;
			Toolbar toolbar = rootView.findViewById(R.id.toolbar);
			if (toolbar != null) {
				return new ActivityMobileMainBinding((DrawerLayout) rootView, drawerLayout, slider, toolbar);
			}
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@Override
	public DrawerLayout getRoot() {
		return root;
	}
}
