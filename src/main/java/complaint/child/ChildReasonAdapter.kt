/*
 * RecyclerView adapter that inflates one child-reason row per item and binds it through
 * ChildReasonViewHolder. The holder casts each item to ChildReasonItem, shows the reason's string
 * resource as the label and forwards debounced row taps to the item's callback.
 */
package complaint.child

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.setDebouncedClickListener
import base.BaseListAdapter
import base.ItemViewHolder
import com.vellazo.dating.chat.to.meet.databinding.ItemChildReasonBinding

class ChildReasonAdapter : BaseListAdapter<Any>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemChildReasonBinding.inflate(inflater, parent, false)
        return ChildReasonViewHolder(binding)
    }

    class ChildReasonViewHolder(
        private val binding: ItemChildReasonBinding
    ) : ItemViewHolder<Any>(binding.root) {

        companion object {
            const val viewType = 0
        }

        override fun bind(data: Any) {
            // Items must be ChildReasonItem; any other type makes this cast throw
            // ClassCastException.
            with(data as ChildReasonItem) {
                binding.tvLabel.text = itemView.context.getString(reason.nameResId)
                binding.root.setDebouncedClickListener {
                    onItemClickListener()
                }
            }
        }
    }
}
