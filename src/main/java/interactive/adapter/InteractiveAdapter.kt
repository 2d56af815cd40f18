/*
 * Shows interactive entries in a RecyclerView, each either an icon item or a chest-timer item.
 * getItemViewType maps the sealed item subtype to a view type, and onCreateViewHolder inflates the
 * matching binding. Each holder's bind casts the item back to its subtype, fills the views and
 * wires a debounced click to that item's own callback.
 */
package interactive.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.setDebouncedClickListener
import base.BaseListAdapter
import base.ItemViewHolder
import chest.model.ChestTimerState
import com.vellazo.dating.chat.to.meet.R
import databinding.ItemIconBinding
import databinding.ItemTimerBinding

class InteractiveAdapter : BaseListAdapter<InteractiveItem>() {

    /**
     * Used as the returned expression, this when must cover every InteractiveItem subtype, so a
     * new subtype needs a view type here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is InteractiveItem.Icon -> VIEW_TYPE_ICON
            is InteractiveItem.Timer -> VIEW_TYPE_TIMER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // lateinit lets each branch assign the holder. The else branch throws
        // IllegalStateException for any view type other than 0 or 1.
        lateinit var viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            VIEW_TYPE_ICON -> {
                viewHolder = IconViewHolder(
                    viewBinding = ItemIconBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            VIEW_TYPE_TIMER -> {
                viewHolder = TimerViewHolder(
                    viewBinding = ItemTimerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            else -> error("$viewType not supported")
        }
        return viewHolder
    }

    class IconViewHolder(private val viewBinding: ItemIconBinding) :
        ItemViewHolder<InteractiveItem>(viewBinding.root) {

        override fun bind(item: InteractiveItem) {
            // The cast holds only while getItemViewType and onCreateViewHolder pair Icon items
            // with this holder, and it throws otherwise.
            item as InteractiveItem.Icon

            viewBinding.ivIcon.setImageResource(item.iconResId)
            viewBinding.tvTitle.setText(item.textResId)
            // GONE, not INVISIBLE, takes the done mark out of the layout when it is hidden.
            viewBinding.ivDone.setVisibility(if (item.isDoneVisible) View.VISIBLE else View.GONE)

            // The listener is set on every bind because a recycled holder may now show a different
            // item.
            itemView.setDebouncedClickListener {
                item.onItemClicked()
            }
        }
    }

    class TimerViewHolder(private val viewBinding: ItemTimerBinding) :
        ItemViewHolder<InteractiveItem>(viewBinding.root) {

        override fun bind(item: InteractiveItem) {
            item as InteractiveItem.Timer

            val context = viewBinding.root.context

            // Available picks the ready background and Waiting the not-ready one. As an
            // expression, this when must handle every ChestTimerState subtype.
            val backgroundDrawableResId = when (item.chestTimer) {
                is ChestTimerState.Available -> {
                    R.drawable.bg_interactive_ready_item
                }
                is ChestTimerState.Waiting -> {
                    R.drawable.bg_interactive_not_ready_item
                }
            }
            viewBinding.root.setBackground(
                ContextCompat.getDrawable(
                    context, backgroundDrawableResId
                )
            )

            // The timer view gets the whole chest state, not just a time value.
            viewBinding.cvTimer.chestTimer = item.chestTimer

            viewBinding.tvTitle.setText(item.textResId)

            // The listener is set on every bind, so a recycled holder calls the callback of the
            // item it currently shows.
            itemView.setDebouncedClickListener {
                item.onItemClicked()
            }
        }
    }

    companion object {

        private const val VIEW_TYPE_ICON = 0
        private const val VIEW_TYPE_TIMER = 1
    }
}
