/*
 * Holds two classes: a base that performs Hilt field injection, and the screen that uses the
 * injected preferences. The base registers a context-available listener in its initializer, so
 * injection runs inside super.onCreate, before SettingsActivity reads sharedPreferences. The
 * screen keeps one boolean in step between the switch and the preferences, and applies it to
 * AppCompat's default night mode.
 */
package com.torvera.cv5iptv.ui.settings

import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import app.di.settings.SettingsInjector
import com.cv5playtv.televisiongratis.R
import com.torvera.cv5iptv.databinding.ActivitySettingsBinding
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt base of the settings screen: injects it once its context is available.
 */
abstract class SettingsActivityBase : AppCompatActivity(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        // The cast ties this base to SettingsActivity, and the generated component must implement
        // SettingsInjector.
        addOnContextAvailableListener { (generatedComponent() as SettingsInjector).injectSettingsActivity(this as SettingsActivity) }
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}

/**
 * The night-mode switch, kept in the "app_settings" preferences and applied again when the app
 * starts.
 */
class SettingsActivity : SettingsActivityBase() {
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // The switch starts in day mode when the key was never written.
        binding.nightModeSwitch.isChecked = sharedPreferences.getBoolean(NIGHT_MODE, false)
        binding.nightModeSwitch.setOnCheckedChangeListener { _, night ->
            sharedPreferences.edit().putBoolean(NIGHT_MODE, night).apply()
            // setDefaultNightMode recreates running AppCompat activities when the mode actually
            // changes.
            applyNightMode(night)
        }
    }

    companion object {
        const val NIGHT_MODE = "night_mode"

        @JvmStatic
        fun applyNightMode(night: Boolean) = AppCompatDelegate.setDefaultNightMode(
            if (night) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }
}
