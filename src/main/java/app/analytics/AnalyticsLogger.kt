package app.analytics

import android.os.Bundle

/**
 * Sends the app's usage events to analytics.
 */
interface AnalyticsLogger {
    /**
     * A null bundle means the event carries no extra parameters.
     */
    fun logEvent(name: String, bundle: Bundle? = null)

    /**
     * Each entry becomes a string parameter of the event.
     */
    fun log(name: String, params: Map<String, String>)
}
