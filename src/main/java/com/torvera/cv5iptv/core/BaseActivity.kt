package com.torvera.cv5iptv.core

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the splash screen: starts it once the activity is created, after the subclass's own
 * onCreate has run.
 */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * onPostCreate runs on every creation, so the splash starts again after recreation.
     */
    abstract fun startSplash()

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        startSplash()
    }
}
