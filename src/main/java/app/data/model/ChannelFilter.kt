package app.data.model

/**
 * What a channel list shows: the channels of playlist [id], narrowed to [category] and to titles
 * containing [query] when those are set.
 */
data class ChannelFilter(val id: Int?, val category: String? = null, val query: String? = null)
