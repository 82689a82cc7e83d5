package app.ads

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.cv5playtv.televisiongratis.R
import com.torvera.cv5iptv.databinding.MyCustomDialogBinding
import com.torvera.cv5iptv.ui.main.MobileMainActivity

/**
 * Asks the user to type a random code before the app opens; the right code is remembered as
 * "loaded" in "MyPrefsFile", which the version check reads on later starts.
 */
class RandomCodeDialog(private val activity: Activity) : Dialog(activity) {
    private val binding = MyCustomDialogBinding.inflate(activity.layoutInflater)

    init {
        setContentView(binding.root)
        // Not cancellable: entering the matching code is the only way on.
        setCancelable(false)
    }

    /** Shows a new code each time. */
    override fun show() {
        // Four digits, 1000 to 9999 inclusive, drawn fresh on every show.
        val code = (1000..9999).random().toString()
        val entry = binding.root.findViewById<EditText>(R.id.editText_Random)
        val error = binding.root.findViewById<TextView>(R.id.TextViewError)
        binding.root.findViewById<TextView>(R.id.TextViewRandom).text = code
        entry.setText("")
        error.visibility = View.GONE
        binding.root.findViewById<Button>(R.id.validarButton).setOnClickListener {
            // Exact text match; surrounding spaces count as a wrong code.
            if (entry.text.toString() != code) {
                error.visibility = View.VISIBLE
            } else {
                // The flag is stored before the main screen starts; finish() keeps Back from
                // returning here.
                activity.getSharedPreferences("MyPrefsFile", 0).edit().putBoolean("loaded", true).apply()
                activity.startActivity(Intent(activity, MobileMainActivity::class.java))
                dismiss()
                activity.finish()
            }
        }
        super.show()
    }
}
