/*
 * Base adapter for list-backed RecyclerViews that passes binding on to ItemViewHolder. It does a
 * full bind, or a partial bindPayloads call when the first payload is a set of changed keys.
 */
package base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class ItemListAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) : ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder given to this adapter must be an ItemViewHolder, or this cast throws
        // ClassCastException.
        val holder = holder as ItemViewHolder<T>
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val holder = holder as ItemViewHolder<T>
        // A set payload carries the changed keys for a partial rebind
        @Suppress("UNCHECKED_CAST")
        val keys = payloads.firstOrNull() as? Set<String>
        // Only the first payload is read. An empty payload list, or a first payload that is not a
        // Set, gives a full bind instead.
        if (keys != null) {
            getItem(position)?.let {
                holder.bindPayloads(keys, it)
            } ?: run {
                getItem(position)?.let {
                    holder.bind(it)
                }
            }
        } else {
            getItem(position)?.let {
                holder.bind(it)
            }
        }
    }
}
