/*
 * Renders WantChatItem cards in a RecyclerView, each with a fixed width, an avatar loaded through
 * Glide, a name and an online marker. The diff callback matches items by userId and treats them as
 * unchanged only when the whole profile is equal. When they differ, it reports which of avatar,
 * name or online state changed as a set of string keys. The view holder's bind draws everything,
 * while bindPayloads redraws only the keyed parts.
 */
package app.chat.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import base.ItemListAdapter
import base.ItemViewHolder
import layout.binding.ItemBinding
import com.bumptech.glide.Glide
import com.vellazo.dating.chat.to.meet.R
import app.ui.common.setDebouncedClickListener
import app.domain.contracts.ProfileTextBuilder

class WantChatAdapter(
    private val imageManager: ProfileTextBuilder,
    private val itemWidth: Int,
) : ItemListAdapter<WantChatItem>(diffCallback = WantChatDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        WantChatViewHolder(
            viewBinding = ItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_want_chat, parent, false),
            ),
            imageManager = imageManager,
            itemWidth = itemWidth,
        )

    class WantChatDiffCallback : DiffUtil.ItemCallback<WantChatItem>() {

        override fun areItemsTheSame(oldItem: WantChatItem, newItem: WantChatItem) =
            oldItem.profile.userId == newItem.profile.userId

        override fun areContentsTheSame(oldItem: WantChatItem, newItem: WantChatItem) =
            oldItem.profile == newItem.profile

        // A profile that differs only in some other field yields an empty set, so null is returned
        // and the whole card is rebound.
        override fun getChangePayload(oldItem: WantChatItem, newItem: WantChatItem): Any? {
            val payload = mutableSetOf<String>()

            // DiffUtil asks for a payload only after areItemsTheSame held, so userId normally
            // matches and photoId decides.
            val isAvatarChanged =
                oldItem.profile.userId != newItem.profile.userId || oldItem.profile.photoId != newItem.profile.photoId
            if (isAvatarChanged) {
                payload.add(DIFF_FIELD_AVATAR)
            }
            if (oldItem.profile.userName != newItem.profile.userName) {
                payload.add(DIFF_FIELD_USER_NAME)
            }
            if (oldItem.profile.isOnline != newItem.profile.isOnline) {
                payload.add(DIFF_FIELD_IS_ONLINE)
            }

            // No payload means a full rebind
            return payload.takeIf { it.isNotEmpty() }
        }
    }

    class WantChatViewHolder(
        private val viewBinding: ItemBinding,
        private val imageManager: ProfileTextBuilder,
        itemWidth: Int,
    ) : ItemViewHolder<WantChatItem>(viewBinding.root) {

        init {
            // Clips the image to its background outline so the avatar takes that shape.
            viewBinding.ivImage.clipToOutline = true
            // Width is set once at creation; recycled holders keep it for every item they show.
            itemView.updateLayoutParams {
                width = itemWidth
            }
        }

        override fun bind(item: WantChatItem) {
            loadImage(item)
            viewBinding.tvName.apply {
                text = item.profile.userName
                // The online icon sits in the end slot; passing 0 there clears it when the user is
                // offline.
                setCompoundDrawablesWithIntrinsicBounds(
                    DEFAULT_VALUE,
                    DEFAULT_VALUE,
                    if (item.profile.isOnline) R.drawable.ic_online_8 else DEFAULT_VALUE,
                    DEFAULT_VALUE,
                )
            }
            // Rebound on every bind because the lambda captures this item; a recycled holder would
            // otherwise fire the previous item's callback.
            viewBinding.vItem.setDebouncedClickListener(
                callback = { item.onItemClicked.invoke() },
            )
        }

        /**
         * Unknown keys fall through the when and are ignored; each key touches a separate view, so
         * order does not matter.
         */
        override fun bindPayloads(payloads: Set<String>, item: WantChatItem) {
            payloads.forEach { payload ->
                when (payload) {
                    DIFF_FIELD_AVATAR -> {
                        loadImage(item)
                    }

                    DIFF_FIELD_USER_NAME -> {
                        viewBinding.tvName.text = item.profile.userName
                    }

                    DIFF_FIELD_IS_ONLINE -> {
                        viewBinding.tvName.setCompoundDrawablesWithIntrinsicBounds(
                            DEFAULT_VALUE,
                            DEFAULT_VALUE,
                            if (item.profile.isOnline) R.drawable.ic_online_8 else DEFAULT_VALUE,
                            DEFAULT_VALUE,
                        )
                    }
                }
            }
        }

        private fun loadImage(item: WantChatItem) {
            val profile = item.profile
            Glide
                .with(itemView.context)
                .load(imageManager.buildAvatarUrl(profile))
                .placeholder(R.drawable.animated_image_placeholder)
                .dontAnimate()
                .into(viewBinding.ivImage)
        }

        companion object {
            /**
             * A resource id of 0 means no drawable for that compound slot.
             */
            private const val DEFAULT_VALUE = 0
        }
    }

    companion object {
        /**
         * These keys link the callback's payload set to the holder's when branches, so they must
         * stay distinct.
         */
        private const val DIFF_FIELD_AVATAR = "DIFF_FIELD_AVATAR"
        private const val DIFF_FIELD_USER_NAME = "DIFF_FIELD_USER_NAME"
        private const val DIFF_FIELD_IS_ONLINE = "DIFF_FIELD_IS_ONLINE"
    }
}
