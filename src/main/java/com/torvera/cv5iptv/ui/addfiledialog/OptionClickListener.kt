/*
 * Handles clicks on the options in AddPlayListBottomDialog. Option 0 opens the M3U URL dialog and
 * option 1 opens the Xtream dialog; each first dismisses the host and logs an event.
 */
package com.torvera.cv5iptv.ui.addfiledialog

import android.view.View
import androidx.navigation.fragment.findNavController
import com.cv5playtv.televisiongratis.R

/**
 * The host is typed Any but is cast to AddPlayListBottomDialog on click, so any other host throws
 * ClassCastException.
 */
class OptionClickListener(private val option: Int, private val host: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any option other than 0 or 1 throws NullPointerException when clicked.
        when (option) {
            0 ->
                (host as AddPlayListBottomDialog).run {
                    dismiss()
                    // Uses the host's injected logger, so injection must have happened before the
                    // click.
                    logger.logEvent(
                        "open url dialog"
                    )

                    findNavController()
                        .navigate(R.id.addM3uUrlDialog)

                }
            1 ->
                (host as AddPlayListBottomDialog).run {
                    dismiss()
                    logger.logEvent(
                        "open xtream dialog"
                    )

                    findNavController()
                        .navigate(R.id.addXtreamAccountDialog)
                }
            else -> throw NullPointerException()
        }

    }

}
