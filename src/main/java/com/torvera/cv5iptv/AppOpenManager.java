/*
 * Loads a full-screen app-open ad and shows it when the whole app process comes to the foreground.
 * The constructor registers the object for per-activity callbacks and as a process lifecycle
 * observer. The per-activity callbacks keep currentActivity pointing at the latest started or
 * resumed activity. The process observer's onStart either shows the cached ad in that activity or
 * asks fetchAd for a new one. The loaded ad and its load time are shared state, and isAdAvailable
 * treats the ad as usable only within four hours of loading.
 */
package com.torvera.cv5iptv;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import app.di.AppOpenAdCallback;

public class AppOpenManager implements LifecycleObserver,
        Application.ActivityLifecycleCallbacks {

    public static final String adUnitId = "ca-app-pub-0000000000000000/0000000000";
    public AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Static, so one flag is shared by every instance and by any class that reads it; onStart
     * shows no ad while it is true.
     */
    public static boolean isShowingAd = false;
    public Activity currentActivity;
    public final MyApplication application;
    /**
     * Stays 0 until the first ad loads; while appOpenAd is null, isAdAvailable returns false
     * whatever this holds.
     */
    private long loadTime = 0;

    public AppOpenManager(MyApplication mApplication) {
        application = mApplication;
        mApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Returns early while a fresh ad is cached, so repeated foregrounding does not start a new
     * request each time. The load is asynchronous, so the ad arrives later in the callback. A
     * failed load changes nothing, so the next onStart tries again.
     */
    public void fetchAd() {
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd loadedAd) {
                appOpenAd = loadedAd;
                loadTime = new Date().getTime();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        };
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest request = builder.build();
        AppOpenAd.load(application, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    public boolean isAdAvailable() {

        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        // The limit is 4 × 3600000 = 14400000 ms and the test is strict. An ad loaded 14399999 ms
        // ago is still shown, but one loaded exactly 14400000 ms ago is treated as expired.
        return appOpenAd != null && (numMilliSecondsPerHour * 4 > dateDifference);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {


        // When the ad is shown, no new request is made in this call. The other branch only
        // fetches, so the new ad can appear at the earliest on the next foreground start.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenAdCallback callback = new AppOpenAdCallback(this);
            appOpenAd.setFullScreenContentCallback(callback);
            appOpenAd.show(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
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

        currentActivity = null;
    }

}
