/*
 * Renders a list of safety entries as either a header text row or an expandable title-and-content
 * card, choosing the row layout from the item's subtype. Each holder fills its views fully in bind
 * and, on partial updates, in bindPayloads, where it reacts only to the field keys it receives.
 * The diff callback matches rows by key, compares content by the wrapped model plus the expanded
 * flag, and builds the set of changed field keys that bindPayloads consumes. Expansion state is
 * not held by the adapter; each item carries it, and a title tap only calls that item's own
 * callback.
 */
package safety

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardTextBinding
import app.ui.binding.TextPairBinding
import app.ui.common.setDebouncedClickListener
import base.ItemListAdapter
import base.ItemViewHolder
import com.vellazo.dating.chat.to.meet.R

// Payload keys for partial rebinds
private const val DIFF_FIELD_TITLE = "DIFF_FIELD_TITLE"
private const val DIFF_FIELD_CONTENT = "DIFF_FIELD_CONTENT"
private const val DIFF_FIELD_IS_EXPANDED = "DIFF_FIELD_IS_EXPANDED"

class SafetyAdapter() : ItemListAdapter<SafetyItem>(
    diffCallback = SafetyDiffCallback()
) {
    /**
     * Header rows map to type 0 and item rows to type 1; the when needs no else branch because
     * SafetyItem is sealed.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is SafetyItem.Header -> ItemHeaderViewHolder.VIEW_TYPE_HEADER
            is SafetyItem.Item -> ItemItemViewHolder.VIEW_TYPE_ITEM
        }
    }

    /**
     * Any view type other than the header type falls through to the card layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        ItemHeaderViewHolder.VIEW_TYPE_HEADER -> {
            val binding = TextPairBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemHeaderViewHolder(binding)
        }

        else -> {
            val binding = CardTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemItemViewHolder(binding)
        }
    }

    private class ItemHeaderViewHolder(private val binding: TextPairBinding) :
        ItemViewHolder<SafetyItem>(binding.root) {
        override fun bind(item: SafetyItem) {
            // The cast depends on getItemViewType sending only Header items to this holder; any
            // other subtype here would throw ClassCastException.
            item as SafetyItem.Header
            binding.secondText.text = itemView.context.getString(item.header.title)
        }

        /**
         * Only the title key applies to headers; any other key in the set is ignored.
         */
        override fun bindPayloads(keys: Set<String>, item: SafetyItem) {
            item as SafetyItem.Header
            keys.forEach { field ->
                when (field) {
                    DIFF_FIELD_TITLE -> {
                        binding.secondText.text = itemView.context.getString(item.header.title)
                    }
                }
            }
        }

        companion object {
            const val VIEW_TYPE_HEADER = 0
        }
    }

    private class ItemItemViewHolder(val binding: CardTextBinding) :
        ItemViewHolder<SafetyItem>(binding.root) {
        override fun bind(item: SafetyItem) {
            item as SafetyItem.Item
            binding.tvTitle.text = itemView.context.getString(item.item.title)
            binding.tvContent.text = itemView.context.getString(item.item.content)
            updateExpansion(item)

            // The listener is attached only on a full bind and captures this item's callback; the
            // view does not toggle itself and shows a new isExpanded only when it is bound again.
            binding.tvTitle.setDebouncedClickListener {
                item.onTitleClicked()
            }
        }

        override fun bindPayloads(keys: Set<String>, item: SafetyItem) {
            item as SafetyItem.Item
            keys.forEach { field ->
                when (field) {
                    DIFF_FIELD_TITLE -> {
                        binding.tvTitle.text = itemView.context.getString(item.item.title)
                    }

                    DIFF_FIELD_CONTENT -> {
                        binding.tvContent.text = itemView.context.getString(item.item.content)
                    }

                    DIFF_FIELD_IS_EXPANDED -> {
                        updateExpansion(item)
                    }
                }
            }
        }

        /**
         * Expanded shows a minus icon at the end of the title and makes the content visible;
         * collapsed shows a plus icon and hides the content.
         */
        private fun updateExpansion(item: SafetyItem.Item) {
            binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (item.isExpanded) R.drawable.ic_minus else R.drawable.ic_plus_11,
                0
            )
            binding.tvContent.isVisible = item.isExpanded
        }

        companion object {
            const val VIEW_TYPE_ITEM = 1
        }
    }

    private class SafetyDiffCallback : DiffUtil.ItemCallback<SafetyItem>() {
        /**
         * A Header compared with an Item never has equal contents, so that pair always counts as
         * changed.
         */
        override fun areContentsTheSame(oldItem: SafetyItem, newItem: SafetyItem): Boolean {
            if (oldItem is SafetyItem.Header && newItem is SafetyItem.Header) {
                return oldItem.header == newItem.header
            }
            if (oldItem is SafetyItem.Item && newItem is SafetyItem.Item) {
                return oldItem.item == newItem.item && oldItem.isExpanded == newItem.isExpanded
            }
            return false
        }

        /**
         * Keys come from the wrapped model, so a row keeps its identity across lists even when its
         * texts or expansion change.
         */
        override fun areItemsTheSame(oldItem: SafetyItem, newItem: SafetyItem) =
            oldItem.key == newItem.key

        /**
         * Example: an Item with unchanged title and content whose isExpanded goes from false to
         * true yields only DIFF_FIELD_IS_EXPANDED, so bindPayloads just swaps the icon and toggles
         * content visibility.
         */
        override fun getChangePayload(oldItem: SafetyItem, newItem: SafetyItem): Any? {
            val fields = mutableSetOf<String>()
            if (oldItem is SafetyItem.Header && newItem is SafetyItem.Header) {
                oldItem.let {
                    if (it.header.title != newItem.header.title) {
                        fields += DIFF_FIELD_TITLE
                    }
                }
            }
            if (oldItem is SafetyItem.Item && newItem is SafetyItem.Item) {
                oldItem.let {
                    if (it.item.title != newItem.item.title) {
                        fields += DIFF_FIELD_TITLE
                    }
                    if (it.item.content != newItem.item.content) {
                        fields += DIFF_FIELD_CONTENT
                    }
                    if (it.isExpanded != newItem.isExpanded) {
                        fields += DIFF_FIELD_IS_EXPANDED
                    }
                }
            }
            // When no tracked field differs, null is returned instead of an empty set.
            return fields.takeIf { it.isNotEmpty() }
        }
    }
}
