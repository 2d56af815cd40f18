/*
 * Shows complaint parent reasons as list rows, each with an icon and a label, and runs the item's
 * own callback on a debounced tap. The adapter is typed to Any, so every row casts its item.
 */
package complaint.parent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.setDebouncedClickListener
import base.BaseListAdapter
import base.ItemViewHolder
import bindings.ItemParentReasonBinding

class ParentReasonAdapter : BaseListAdapter<Any>()
{
    class ParentReasonViewHolder(val binding: ItemParentReasonBinding) :
        ItemViewHolder<Any>(binding.root) {

        override fun bind(item: Any) {
            // Any item that is not a ParentReasonItem throws a ClassCastException when its row
            // binds.
            item as ParentReasonItem

            with(binding) {
                icon.setImageResource(item.reason.iconResId)
                label.setText(itemView.context.getString(item.reason.nameResId))
                root.setDebouncedClickListener { item.onItemClickListener.invoke() }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The same row layout serves every view type; attachToRoot is false because RecyclerView
        // attaches the view itself.
        val binding = ItemParentReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ParentReasonViewHolder(binding)
    }
}
