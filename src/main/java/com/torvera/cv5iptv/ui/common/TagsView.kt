/*
 * Shows a horizontal, scrolling RecyclerView of tag strings inside a FrameLayout. setAdapter must
 * be called before setTags, because setTags refills the adapter's own tag list in place and then
 * redraws the whole list.
 */
package com.torvera.cv5iptv.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.iptv.main.ui.common.TagsAdapter

class TagsView : FrameLayout {
    var recyclerView: RecyclerView? = null
    var tagsAdapter: TagsAdapter? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        recyclerView = RecyclerView(context, null).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        addView(recyclerView)
    }

    fun setTags(tags: List<String>) {
        val adapter = tagsAdapter ?: throw IllegalStateException("Must call setAdapter() first")
        // If the adapter's tags list is null, the clear and add steps are skipped and only the
        // redraw runs.
        adapter.tags?.clear()
        adapter.tags?.addAll(tags)
        adapter.notifyDataSetChanged()
    }

    fun setAdapter(tagsAdapter: TagsAdapter) {
        this.tagsAdapter = tagsAdapter
        recyclerView?.adapter = tagsAdapter
    }

}
