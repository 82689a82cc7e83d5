package com.torvera.cv5iptv;

import app.di.BaseApplication;
import com.torvera.cv5iptv.ui.settings.SettingsActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MyApplication extends BaseApplication {
	@Override
	public void onCreate() {
		// Base setup runs first, then the callback given to MobileAds.initialize is left empty, then the open-ad
		// manager is created.
		super.onCreate();
		// The night mode chosen in the settings applies from the start.
		SettingsActivity.applyNightMode(getSharedPreferences("app_settings", MODE_PRIVATE).getBoolean(SettingsActivity.NIGHT_MODE, false));
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		// Not kept in a field; it stays alive because the registrations hold it.
		new AppOpenManager(this);
	}
}
