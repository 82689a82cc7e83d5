/*
 * Sends each event to Firebase Analytics, tagged with app_name, or in debug only writes it to
 * logcat; log turns a string map into the bundle for logEvent.
 */
package app.data.logger

import android.os.Bundle
import android.util.Log
import app.analytics.AnalyticsLogger
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * Sends each event to Firebase analytics, tagged with the app's name; in debug only logs it.
 */
class AnalyticsLoggerImpl(private val appName: String, private val debug: Boolean) : AnalyticsLogger {
    override fun logEvent(name: String, bundle: Bundle?) {
        // Copies the caller's bundle so it stays untouched; app_name overrides any caller key of
        // that name.
        val params = Bundle(bundle ?: Bundle()).apply { putString("app_name", appName) }
        if (debug) {
            Log.d("AnalyticsLogger", "$name $params")
        } else {
            // Spaces become underscores, e.g. "open channel" is sent as "open_channel".
            Firebase.analytics.logEvent(name.replace(' ', '_'), params)
        }
    }

    override fun log(name: String, params: Map<String, String>) {
        logEvent(name, Bundle().apply { params.forEach { (key, value) -> putString(key, value) } })
    }
}
