/*
 * Runnable that starts the activity named by class name in a new task, adding every extra as a
 * string.
 */
package app.ads

import android.content.Context
import android.content.Intent

/**
 * Starts the activity named [className] with [extras] when run.
 */
class ActivityStarter(
    private val context: Context,
    private val className: String,
    private val extras: Map<String, String>
) : Runnable {
    override fun run() {
        val intent = Intent().setClassName(context, className).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        context.startActivity(intent)
    }
}
