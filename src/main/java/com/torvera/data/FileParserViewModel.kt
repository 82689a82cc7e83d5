package com.torvera.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.FileParserRepository
import app.playlist.PlayList
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import kotlinx.coroutines.launch
import java.io.File

/**
 * Reads a playlist for the parser screen: a URL is downloaded into the cache folder with the Volley
 * queue, a path is read as it is; then it is parsed and stored.
 */
class FileParserViewModel(
    private val repository: FileParserRepository,
    private val cacheDir: File,
    private val requestQueue: RequestQueue
) : ViewModel() {
    /** The percentage read, the failure message, and the stored playlist's id when done. */
    val progress = MutableLiveData<Int>()
    val error = MutableLiveData<String?>()
    val done = MutableLiveData<Int>()

    fun parse(playList: PlayList) {
        // The error is cleared first so a retry hides the retry button and shows the loading text
        // again.
        error.value = null
        progress.value = 0
        val url = playList.url
        // Only http and https URLs are downloaded; anything else is read as a local path.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            requestQueue.add(StringRequest(Request.Method.GET, url, { text ->
                val file = File(cacheDir, "playlist.m3u").apply { writeText(text) }
                store(playList, file)
            }, { failure ->
                error.value = failure.message ?: "The playlist could not be downloaded"
            }))
        } else {
            store(playList, File(url))
        }
    }

    private fun store(playList: PlayList, file: File) {
        viewModelScope.launch {
            try {
                // done takes the id that parse returns. progress uses postValue because the
                // callback may run off the main thread.
                done.value = repository.parse(playList, file) { progress.postValue(it) }
            } catch (e: Exception) {
                error.value = e.message ?: "The playlist could not be read"
            }
        }
    }
}
