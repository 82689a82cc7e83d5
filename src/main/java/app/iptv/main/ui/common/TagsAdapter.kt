/*
 * Row views and their text views are found once per holder in onCreateViewHolder; binding only
 * sets the text and a click listener, and a null tag list counts as empty.
 */
package app.iptv.main.ui.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The tags strip: one [itemLayout] per tag, its text in [textViewId]; a tap calls [onTagClick]
 * with the tag and its position.
 */
class TagsAdapter(
    val itemLayout: Int,
    val textViewId: Int,
    val onTagClick: Function2<Any?, Any?, Any?>,
    val tags: MutableList<String>? = ArrayList()
) : RecyclerView.Adapter<TagsAdapter.TagViewHolder>() {

    class TagViewHolder(view: View, val text: TextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(itemLayout, parent, false)
        return TagViewHolder(view, view.findViewById(textViewId))
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        // The !! cannot fire during binding: a null list gives getItemCount 0, so no position is
        // ever bound.
        val tag = tags!![position]
        holder.text.text = tag
        // The position is read at tap time, so it follows later moves; a row already removed
        // reports RecyclerView.NO_POSITION (-1).
        holder.itemView.setOnClickListener { onTagClick.invoke(tag, holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = tags?.size ?: 0
}
