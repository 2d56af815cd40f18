/*
 * Shows GiftItem entries as image tiles in a list, with each tile inflated from one layout and
 * wired to its item's click callback.
 */
package gift

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import base.BaseListAdapter
import base.ItemViewHolder
import com.vellazo.dating.chat.to.meet.R
import app.ui.common.setDebouncedClickListener
import layout.binding.PreviewBinding

class GiftAdapter : BaseListAdapter<Any>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_gift_gift,
                parent,
                false
            )
        val binding = PreviewBinding.bind(view)
        return GiftViewHolder(binding)
    }

    inner class GiftViewHolder(val binding: PreviewBinding) : ItemViewHolder<Any>(binding.root) {

        override fun bind(item: Any) {
            // Items must be GiftItem; any other type throws ClassCastException here, despite the
            // Any element type.
            val giftItem = (item as GiftItem)
            binding.imageView.setImageResource(giftItem.type.iconResId)

            // The listener is replaced on every bind, so a recycled view calls only its current
            // item's callback.
            itemView.setDebouncedClickListener {
                giftItem.onItemClicked.invoke()
            }
        }
    }
}
