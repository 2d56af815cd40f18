package base

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

abstract class ItemPagingAdapter<T : Any>(diffCallback: DiffUtil.ItemCallback<T>) :
    PagingDataAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders must extend ItemViewHolder, or this cast throws.
        val holder = holder as ItemViewHolder<T>
        getItem(position)?.let { holder.bind(it) }
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val holder = holder as ItemViewHolder<T>
        // A set payload carries the changed keys for a partial rebind
        @Suppress("UNCHECKED_CAST")
        val keys = payloads.firstOrNull() as? Set<String>
        if (keys != null) {
            // A null from getItem(position) skips binding and keeps the holder's old content.
            getItem(position)?.let { holder.bindPayloads(keys, it) } ?: run {
                getItem(position)?.let { holder.bind(it) }
            }
        } else {
            getItem(position)?.let { holder.bind(it) }
        }
    }
}
