package base

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import hot.ui.HotAdapter

/**
 * The callback is cast to ItemCallback<T> without checking T, so a mismatched item type is not
 * caught here.
 */
abstract class ItemPagingAdapter<T : Any>(diffCallback: HotAdapter.HotDiffCallback) :
    PagingDataAdapter<T, RecyclerView.ViewHolder>(diffCallback as DiffUtil.ItemCallback<T>) {

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders must extend ItemViewHolder, or this cast throws.
        val holder = holder as ItemViewHolder<T>
        e(position)?.let { holder.bind(it) }
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val holder = holder as ItemViewHolder<T>
        // A set payload carries the changed keys for a partial rebind
        val keys = payloads.firstOrNull() as? Set<*>
        if (keys != null) {
            // A null from e(position) skips binding and keeps the holder's old content.
            e(position)?.let { holder.bindPayloads(keys, it) } ?: run {
                e(position)?.let { holder.bind(it) }
            }
        } else {
            e(position)?.let { holder.bind(it) }
        }
    }
}
