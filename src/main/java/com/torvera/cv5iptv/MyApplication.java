package com.torvera.cv5iptv;

import app.di.BaseApplication;
import n.f.b.b.l2.c0;
import n.f.b.c.a.x.b;
import n.f.b.c.a.x.c;

public class MyApplication extends BaseApplication {
	@Override
	public void onCreate() {
		// Base setup runs first, then the callback given to c0.s is left empty, then the open-ad
		// manager is created.
		super.onCreate();
		c0.s(this, new c() {
			@Override
			public void a(b initializationStatus) {
			}
		});
		// Not kept in a field; it stays alive because the registrations hold it.
		new AppOpenManager(this);
	}
}
