/*
 * Paging adapter for the hot list that shows each HotItem as a CardViewHolder over an inflated
 * ProfileActionsBinding and passes the ProfileTextBuilder to every holder. HotDiffCallback decides
 * when two rows are the same item and whether their contents changed. When a row is the same item
 * with changed contents, it builds a set of field keys as the payload, so the holder can redraw
 * only those parts.
 */
package hot.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.domain.contracts.ProfileTextBuilder
import app.ui.binding3.ProfileActionsBinding
import base.ItemPagingAdapter
import app.card.CardViewHolder

class HotAdapter(
    private val imageManager: ProfileTextBuilder,
) : ItemPagingAdapter<HotListItem>(HotDiffCallback()) {

	/**
	 * An element that isn't a HotItem, including a null from peek, maps to -1, and
	 * onCreateViewHolder throws for that type.
	 */
	override fun getItemViewType(position: Int): Int {
		return when (peek(position)) {
			is HotListItem.HotItem -> VIEW_TYPE_ITEM
			else -> -1
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (viewType) {
			VIEW_TYPE_ITEM -> CardViewHolder(
				ProfileActionsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
				imageManager
			)
			else -> throw IllegalStateException("$viewType not supported")
		}
	}

    companion object {
        private const val VIEW_TYPE_ITEM = 1
    }

    class HotDiffCallback : DiffUtil.ItemCallback<HotListItem>() {
        /**
         * Two rows count as the same item only when both are HotItem and their profileInfo,
         * reactionType, minAvailablePosition and timestamp all match. A change in any of these
         * makes DiffUtil treat the row as a different item, so it is replaced rather than updated
         * in place.
         */
        override fun areItemsTheSame(oldItem: HotListItem, newItem: HotListItem): Boolean {
            return oldItem is HotListItem.HotItem &&
                    newItem is HotListItem.HotItem &&
                    oldItem.hot.profileInfo == newItem.hot.profileInfo &&
                    oldItem.reactionType == newItem.reactionType &&
                    oldItem.minAvailablePosition == newItem.minAvailablePosition &&
                    oldItem.timestamp == newItem.timestamp
        }

        override fun areContentsTheSame(oldItem: HotListItem, newItem: HotListItem): Boolean {
            // Card data only (areItemsTheSame compared the rest); the click lambdas are rebuilt on every emission.
            return oldItem is HotListItem.HotItem && newItem is HotListItem.HotItem &&
                    oldItem.hot == newItem.hot && oldItem.shouldShowAnimation == newItem.shouldShowAnimation
        }

        /**
         * DiffUtil calls this only for rows that are the same item but have different contents.
         * For example, if shouldShowAnimation goes from false to true, the result is
         * {DIFF_FIELD_SHOW_PULSE_ANIMATION}. An empty set is turned into null, which means a full
         * rebind.
         */
        override fun getChangePayload(oldItem: HotListItem, newItem: HotListItem): Any? {
            return buildSet {
                (oldItem as? HotListItem.HotItem)?.let { old ->
                    (newItem as? HotListItem.HotItem)?.let { new ->
                        if (old.hot.profileInfo.userId != new.hot.profileInfo.userId
                            || old.hot.profileInfo.photoId != new.hot.profileInfo.photoId
                        ) {
                            add("DIFF_FIELD_PHOTO")
                        }
                        if (old.hot.profileInfo.userName != new.hot.profileInfo.userName) {
                            add("DIFF_FIELD_USER_NAME")
                        }
                        // Only the photo count is compared, so a photo list of the same size with
                        // different photos adds no DIFF_FIELD_IMAGES key.
                        if (old.hot.photos.size != new.hot.photos.size) {
                            add("DIFF_FIELD_IMAGES")
                        }
                        if (old.reactionType != new.reactionType) {
                            add("DIFF_FIELD_REACTION_TYPE")
                        }
						if (old.minAvailablePosition != new.minAvailablePosition) {
							add("DIFF_FIELD_MIN_AVAILABLE_POSITION")
						}
						if (old.timestamp != new.timestamp) {
							add("DIFF_FIELD_TIMESTAMP")
						}
						if (old.shouldShowAnimation != new.shouldShowAnimation) {
							add("DIFF_FIELD_SHOW_PULSE_ANIMATION")
						}
                    }
                }
            }.ifEmpty { null }
        }
    }
}
