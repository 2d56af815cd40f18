package base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ItemViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: T)

    /**
     * Does nothing by default; override it, or partial updates leave the views unchanged.
     */
    open fun bindPayloads(keys: Set<String>, item: T) = Unit

    /**
     * Called when the adapter recycles this holder; does nothing by default.
     */
    open fun recycled() = Unit
}
