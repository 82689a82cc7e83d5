/*
 * Activity whose only behaviour is the image's click listener, which builds a store intent from
 * the newAppLink extra.
 */
package com.torvera.cv5iptv.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.cv5playtv.televisiongratis.R
import com.torvera.cv5iptv.databinding.ActivityThereIsNewAppBinding

/**
 * Tells the user to install the app the settings name; tapping the image opens its store page.
 */
class ThereIsNewApp : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityThereIsNewAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val newAppLink = intent.getStringExtra("newAppLink")
        binding.root.findViewById<ImageView>(R.id.imageBg).setOnClickListener {
            // The extra is used as the package id; a missing extra puts the text null into the
            // link.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$newAppLink"))
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$newAppLink")
                startActivity(intent)
            }
        }
    }
}
