/*
 * Shows a dialog where the user types a link, checks it, and passes it to StreamUrlResolver while
 * a loading layer covers the dialog. The static show entry point needs mainActivity to be set
 * first. onCreateDialog inflates the layout into dialogView and attaches LinkSubmitListener to the
 * fetch button. The listener and hideLoading reach the loading layer through dialogView, so both
 * rely on onCreateDialog having run.
 */
package app.links.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.View
import android.webkit.URLUtil
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import app.ads.InterstitialAdHelper
import app.ads.callback.StreamUrlResolver
import com.cv5playtv.televisiongratis.R
import com.google.android.material.button.MaterialButton
import com.torvera.cv5iptv.ui.LinksFiltroActivity
import com.torvera.cv5iptv.ui.main.MobileMainActivity
import video.extract.ExtractListener
import java.net.MalformedURLException
import java.net.URL

class LinkInputDialog : DialogFragment() {
    /**
     * Assigned only in onCreateDialog, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialogView: View

    companion object {
        /**
         * Static reference read by show; while it is null, show does nothing at all.
         */
        var mainActivity: MobileMainActivity? = null

        @JvmStatic
        fun show(){
            mainActivity?.let { LinkInputDialog().show(it.supportFragmentManager, "dialog") }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached activity there is no context for the builder, so creation fails with
        // IllegalStateException instead of returning a dialog.
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            val inflater = requireActivity().layoutInflater
            dialogView = inflater.inflate(R.layout.dialog_link, null)
            builder.setView(dialogView)
            builder.setCancelable(true)
            val fetchUrlButton = dialogView.findViewById<MaterialButton>(R.id.fetch_url_button)
            val linkField = dialogView.findViewById<EditText>(R.id.link_field)
            // Because of the safe call, a layout without the fetch button leaves the dialog with
            // no way to submit.
            fetchUrlButton?.setOnClickListener(LinkSubmitListener(linkField, this))
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    fun hideLoading() {
        val loading=dialogView.findViewById<RelativeLayout>(R.id.dialog_loading_layer)
        loading?.visibility=View.GONE
    }

    class LinkSubmitListener(
        private val linkField: EditText,
        private val dialog: LinkInputDialog
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            // Validity starts true, and each of three checks can only clear it: java.net.URL
            // parsing, URLUtil.isValidUrl, and a full match against Patterns.WEB_URL.
            var valid = true
            try {
                // check if it is a valid url
                URL(linkField.text.toString())
            } catch (e: MalformedURLException) {
                // Text such as "example.com" has no protocol, so the URL constructor throws here
                // and the link is rejected whatever the later checks say.
                valid = false
            }

            valid =
                valid && URLUtil.isValidUrl(linkField.text.toString()) && Patterns.WEB_URL
                    .matcher(linkField.text.toString()).matches()
            if (!valid) {
                //provide feedback that the url is not valid
                val builder = AlertDialog.Builder(dialog.context)
                builder.setTitle("Error")
                    .setMessage("URL IS NOT VALID")
                builder.show()
            } else {
                val loading=dialog.dialogView.findViewById<RelativeLayout>(R.id.dialog_loading_layer)
                // The layer stays visible until one of the resolver callbacks calls hideLoading.
                loading?.visibility=View.VISIBLE
                // Both callbacks end the same way: they hide the loading layer and give
                // InterstitialAdHelper the LinksFiltroActivity class name, a url and title map,
                // and a Runnable that dismisses this dialog.
                StreamUrlResolver.resolve(
                   urlOriginal = linkField.text.trim().toString(),
                    callback = object : ExtractListener() {
                        override fun onError(e: Exception?) {
                            dialog.hideLoading()
                            // On failure, the trimmed text the user typed is sent as the url.
                            InterstitialAdHelper.showInterstitial(
                                dialog.dialogView.context.applicationContext,
                                LinksFiltroActivity::class.java.name,
                                mapOf(
                                    Pair("url", linkField.text.trim().toString()),
                                    Pair("title", "video")
                                ),
                                Runnable {
                                    dialog.dismiss()
                                }
                            )

                        }

                        override fun onSuccess(data: Any?) {
                            dialog.hideLoading()
                            Log.e("URL",""+data)
                            // On success, the resolver's result, turned into a string, is sent as
                            // the url in place of the typed link.
                            InterstitialAdHelper.showInterstitial(
                                dialog.dialogView.context.applicationContext,
                                LinksFiltroActivity::class.java.name,
                                mapOf(
                                    Pair("url", data.toString()),
                                    Pair("title", "video")
                                ),
                                Runnable {
                                    dialog.dismiss()
                                }
                            )
                        }

                    }
                )
            }
        }
    }
}
