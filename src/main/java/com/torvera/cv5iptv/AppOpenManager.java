package com.torvera.cv5iptv;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import java.util.Date;
import java.util.Objects;

import app.di.AppOpenAdCallback;
import n.f.b.c.a.m;
import n.f.b.c.a.u.a;
import n.f.b.c.j.a.bn2;
import n.f.b.c.j.a.ct2;
import n.f.b.c.j.a.dd;
import n.f.b.c.j.a.i1;
import n.f.b.c.j.a.j1;
import n.f.b.c.j.a.kt2;
import n.f.b.c.j.a.qt2;
import n.f.b.c.j.a.st2;
import n.f.b.c.j.a.t_2;
import n.f.b.c.j.a.us2;
import n.f.b.c.j.a.vs2;

import p.r.g0;
import p.r.h0;
import p.r.p_2;
import p.r.u_2;

public class AppOpenManager implements u_2,
        Application.ActivityLifecycleCallbacks {

    public static final String adUnitId = "ca-app-pub-0000000000000000/0000000000";
    public a appOpenAd = null;
    public a.a_2 loadCallback;
    public static boolean isShowingAd = false;
    public Activity currentActivity;
    public final MyApplication application;
    private long loadTime = 0;

    /**
     * Registers for both per-activity callbacks (to track the current activity) and process-level
     * lifecycle events (to show the ad on app start); one instance per application is expected.
     */
    public AppOpenManager(MyApplication mApplication) {
        application = mApplication;
        mApplication.registerActivityLifecycleCallbacks(this);
        h0.x.u.a(this);
    }

    public void fetchAd() {
        if (isAdAvailable()) {
            return;
        }

        // A fresh callback on every fetch; a late success still replaces appOpenAd and resets
        // loadTime.
        loadCallback = new a.a_2() {
            @Override
            public void b(Object loadedAd) {
                appOpenAd = (a) loadedAd;
                // Load time starts the four-hour expiry window checked in isAdAvailable.
                loadTime = new Date().getTime();
            }

            @Override
            public void a(m loadAdError) {
            }
        };
        i1 builder = new i1();
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        j1 request = new j1(builder);
        MyApplication context = application;
        String unitId = adUnitId;
        a.a_2 callback = loadCallback;
        n.f.b.c.d.q.e.i(context, "Context cannot be null.");
        n.f.b.c.d.q.e.i(unitId, "adUnitId cannot be null.");
        dd adapterFactory = new dd();
        us2 requestConverter = us2.a;
        try {
            // keeps the RemoteException handler reachable for the compiler
            if (false) {
                throw (RemoteException) null;
            }
            vs2 size = vs2.O();
            qt2 clientSource = st2.j.b;
            Objects.requireNonNull(clientSource);
            t_2 adManager = (t_2) new kt2(clientSource, context, size, unitId, adapterFactory).d(context, false);
            ct2 settings = new ct2(1);
            // If no ad manager could be created, no request is sent and the callback never fires.
            if (adManager != null) {
                adManager.g2(settings);
                adManager.r4(new bn2(callback, unitId));
                // The request goes out last, after settings and the callback are in place, so the
                // result has somewhere to go.
                adManager.l0(requestConverter.a(context, request));
            }
        } catch (RemoteException e) {
            n.f.b.c.f.o.a.j3("#007 Could not call remote method.", e);
        }
    }

    public boolean isAdAvailable() {

        // With loadTime still 0, the difference is the whole epoch time, but appOpenAd is also
        // null then, so no ad counts as available.
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        // Valid only while under four hours old: 4 * 3,600,000 = 14,400,000 ms.
        return appOpenAd != null && (numMilliSecondsPerHour * 4 > dateDifference);

    }

    @g0(p_2.a.ON_START)
    public void onStart() {


        // The isShowingAd flag is static, so it keeps a second show from starting while one is
        // already on screen.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenAdCallback callback = new AppOpenAdCallback(this);
            appOpenAd.a(callback);
            // This depends on an activity having started first; after onActivityDestroyed,
            // currentActivity is null.
            appOpenAd.b(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // If no ad is usable, it loads one now so it is ready for the next start.
            fetchAd();

        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity,
                                  Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity,
                                            Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

        // Cleared on any destroy, even when that activity isn't the current one.
        currentActivity = null;
    }

}
