package com.torvera.cv5iptv.ui

import android.app.Activity

/**
 * What the back key does on the links screen: it leaves the screen.
 */
object BackPressHandler {
    /**
     * Lets Java callers call it without going through INSTANCE.
     */
    @JvmStatic
    fun handleBackPress(activity: Activity) {
        activity.finish()
    }
}
