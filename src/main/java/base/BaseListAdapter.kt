/*
 * Adapter base that keeps its own item list and hands binding and recycling to ItemViewHolder
 * subclasses; setItems replaces the whole list and redraws every row.
 */
package base

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

@SuppressLint("NotifyDataSetChanged")
abstract class BaseListAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Unchecked cast: every holder the subclass creates must be an ItemViewHolder of T, or
        // binding throws ClassCastException.
        val vh = holder as ItemViewHolder<T>
        vh.bind(items[position])
    }

    final override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val vh = holder as ItemViewHolder<T>
        super.onViewRecycled(vh)
        // Lets the holder release what it bound once RecyclerView has done its own recycling.
        vh.recycled()
    }

    final override fun getItemCount() = items.size
    internal val items = ArrayList<T>()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
