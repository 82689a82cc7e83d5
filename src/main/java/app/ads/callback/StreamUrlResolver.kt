package app.ads.callback

import android.app.Activity
import app.video.core.model.VideoSource
import app.video.core.resolver.LinkResolver
import video.extract.ExtractListener
import video.extract.LinkUtils
import video.extract.VideoExtractor

/**
 * Finds the best video address behind a link with the shared [VideoExtractor] the splash sets.
 */
object StreamUrlResolver {
    @JvmStatic
    var activity: Activity? = null

    @JvmStatic
    var listener: VideoExtractor? = null

    /**
     * Answers [callback] on the main thread: onSuccess with the best-quality address, onError when
     * none is found or the link cannot be read.
     */
    @JvmStatic
    fun resolve(urlOriginal: String, callback: ExtractListener) {
        // Built lazily once and reused by every later call.
        val extractor = listener ?: VideoExtractor(activity).also { listener = it }
        // Each call replaces the shared extractor's callback, so only the latest caller is
        // answered.
        extractor.callback = object : LinkResolver.ResultHandler {
            override fun onResponse(links: ArrayList<VideoSource>?) {
                // The first link after filterAndSort counts as best; a null or empty list ends in
                // onError.
                val best = LinkUtils.filterAndSort(links)?.firstOrNull()
                if (best == null) callback.onError(Exception("No video found at $urlOriginal"))
                else callback.onSuccess(best.url)
            }
        }
        extractor.extract(urlOriginal)
    }
}
