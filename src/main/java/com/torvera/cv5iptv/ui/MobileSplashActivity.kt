/*
 * Runs the mobile splash screen: it logs the app opening, then either runs the version check or,
 * when the launching intent carries a valid link, resolves that link and opens the link screen
 * behind an interstitial ad. The extras decide the path: no extras, or extras without a usable
 * link, lead to VersionCheckTask. A valid link goes to StreamUrlResolver.resolve. onCreate places
 * this activity and a VideoExtractor on StreamUrlResolver's shared fields.
 */
package com.torvera.cv5iptv.ui

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.webkit.URLUtil
import app.ads.ActivityStarter
import app.ads.InterstitialLoadCallback
import app.ads.callback.StreamUrlResolver
import app.analytics.AnalyticsLogger
import app.home.startup.BaseSplashActivity
import app.home.startup.VersionCheckTask
import app.security.StringCipher
import com.cv5playtv.televisiongratis.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlin.jvm.internal.Ref
import java.net.MalformedURLException
import java.net.URL
import video.extract.ExtractListener
import video.extract.VideoExtractor

class MobileSplashActivity : BaseSplashActivity() {

    /**
     * Is lateinit, so it must be assigned before startSplash runs; otherwise the first log call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var logger: AnalyticsLogger

    override fun startSplash() {
        setContentView(R.layout.load_layout)
        logger.log("open app", mapOf("device" to "mobile"))
        // A launch without extras takes the plain path: version name, long version code and
        // package name are read and handed to VersionCheckTask.
        if (intent.extras == null) {
            val pkgManager: PackageManager = this.packageManager
            val pInfo1 = pkgManager.getPackageInfo(this.packageName, 0)
            val version = pInfo1.versionName
            if (Build.VERSION.SDK_INT >= 28) {
                val versionCode = pInfo1.longVersionCode
            }
            val pInfo = pkgManager.getPackageInfo(this.packageName, PackageManager.GET_ACTIVITIES)
            val verCode = pInfo.longVersionCode
            val packageName = pInfo.packageName
            VersionCheckTask(this, verCode, packageName, version).execute("")
        } else {
            val bundle: Bundle? = intent.extras
            // Keys are tried in the order url, Url, link, Link, and the first non-null value wins,
            // so an intent carrying both url and link uses url.
            val url: String? = bundle?.getString("url")
                ?: bundle?.getString("Url")
                ?: bundle?.getString("link")
                ?: bundle?.getString("Link")

            // All checks must pass: length over 1, no MalformedURLException from URL, then
            // URLUtil.isValidUrl and Patterns.WEB_URL. For example, "abc" has no scheme, so URL
            // throws and validUrl becomes false.
            val validUrl = url != null && url.length > 1 && try {
                URL(url) != null && URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches()
            } catch (e: MalformedURLException) {
                false
            }

            if (validUrl) {
                // Both outcomes open the link screen: on success it gets the resolver's response
                // as text, and on error it gets the original link.
                StreamUrlResolver.resolve(url, object : ExtractListener() {
                    override fun onSuccess(response: Any?) {
                        launchNextActivity(response.toString())

                    }
                    override fun onError(e: java.lang.Exception?) {
                        // The !! cannot fail here because validUrl is only true when url is
                        // non-null.
                        launchNextActivity(url!!)

                    }
                })
            } else {

                // Extras that carry no valid link fall back to the same version check as a launch
                // without extras.
                val pkgManager: PackageManager = this.packageManager
                val pInfo1 = pkgManager.getPackageInfo(this.packageName, 0)
                val pInfo = pkgManager.getPackageInfo(this.packageName, PackageManager.GET_ACTIVITIES)
                val verCode = pInfo.longVersionCode
                val packageName = pInfo.packageName
                val versionName = pInfo.versionName
                VersionCheckTask(this, verCode, packageName, versionName).execute("")
            }
        }
    }

    // Loads an interstitial ad before opening the link screen; without a context the screen opens directly
    private fun launchNextActivity(url:String) {
        // Finishes this activity; it is handed to InterstitialLoadCallback together with the
        // launcher.
        val closeSplash = Runnable {
            Log.e("CERROR:ERROR", "DSDSdd")
            finish()
        }
        // The launcher is an ActivityStarter for LinksFiltroActivity with extras url and title
        // "video". It is boxed in a Ref.ObjectRef so the same holder can go to the ad callback or
        // be run directly.
        val launcher = Ref.ObjectRef<Runnable>()
        launcher.element = ActivityStarter(
            applicationContext,
            LinksFiltroActivity::class.java.name,
            mapOf("url" to "$url", "title" to "video")
        )
        with(applicationContext) {
            if (this != null) {
                val interstitialAdRequest = AdRequest.Builder().build()
                // Loads with the application context, a fresh AdRequest and an ad unit id that
                // StringCipher decrypts at call time.
                InterstitialAd.load(
                    this,
                    StringCipher.decrypt("h3iZyROSh0JH8TzqGi+gqRqfEA5fvOvBRIT3ECvPv5mcV/5n/FX2SYV73DEPY6C0"),
                    interstitialAdRequest,
                    InterstitialLoadCallback(closeSplash, launcher, null)
                )

            } else {
                launcher.element.run()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Firebase.analytics

        // These are fields on the StreamUrlResolver object, so each new splash instance overwrites
        // the activity and listener set by the previous one.
        StreamUrlResolver.activity = this
        StreamUrlResolver.listener = VideoExtractor(this)
    }

}
