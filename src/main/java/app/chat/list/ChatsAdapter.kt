/*
 * Shows a list of chats as rows, one per ChatItem, and loads each avatar thumbnail with Glide.
 * ChatDiffCallback matches rows by user id. When a row's chat changes, it reports the fields that
 * differ as a set of DIFF_FIELD_ keys. ChatViewHolder's bindPayloads then redraws only the views
 * tied to those keys, while bind redraws the whole row and wires both click callbacks. Both paths
 * share the private bind helpers, so a full bind and a partial one render each field the same way.
 */
package app.chat.list

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.domain.contracts.ProfileTextBuilder
import app.ui.common.setDebouncedClickListener
import base.ItemListAdapter
import base.ItemViewHolder
import com.bumptech.glide.Glide
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.chat.repository.api.model.BaseStartMessageType
import com.vellazo.dating.chat.to.meet.entity.MessageType
import layout.binding.ChatItemBinding

class ChatsAdapter(
    val imageManager: ProfileTextBuilder
) : ItemListAdapter<ChatItem>(ChatDiffCallback()) {

    /**
     * Payload keys: getChangePayload adds one for each changed field and bindPayloads switches on
     * the same strings. A key with no matching branch in bindPayloads is silently ignored, so both
     * sides must change together.
     */
    companion object {
        internal const val DIFF_FIELD_AVATAR = "DIFF_FIELD_AVATAR"
        internal const val DIFF_FIELD_USER_NAME = "DIFF_FIELD_USER_NAME"
        internal const val DIFF_FIELD_IS_ONLINE = "DIFF_FIELD_IS_ONLINE"
        internal const val DIFF_FIELD_MESSAGE = "DIFF_FIELD_MESSAGE"
        internal const val DIFF_FIELD_IS_FAVORITE = "DIFF_FIELD_IS_FAVORITE"
        internal const val DIFF_FIELD_TYPE = "DIFF_FIELD_TYPE"
        internal const val DIFF_FIELD_IS_READED = "DIFF_FIELD_IS_READED"
        internal const val DIFF_FIELD_IS_OUT = "DIFF_FIELD_IS_OUT"
        internal const val DIFF_FIELD_GIFT_TYPE = "DIFF_FIELD_GIFT_TYPE"
        internal const val DIFF_FIELD_IS_HIDDEN = "DIFF_FIELD_IS_HIDDEN"
    }

    /**
     * The row is inflated with attachToRoot false because the RecyclerView attaches it itself. The
     * adapter's ProfileTextBuilder is handed to every holder so it can build avatar URLs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ChatItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return  ChatViewHolder(binding, imageManager)
    }

    class ChatViewHolder(
        val viewBinding: ChatItemBinding,
        val imageManager: ProfileTextBuilder
    ) : ItemViewHolder<ChatItem>(viewBinding.root) {

        init {
            // Lets the avatar be clipped to its background outline, so the cropped picture takes
            // that outline's shape.
            viewBinding.ivImage.clipToOutline = true
        }

        /**
         * Full bind: redraws every field and replaces both click listeners. The listeners capture
         * this item, so a recycled holder must get them again and never keeps the previous item's
         * callbacks.
         */
        override fun bind(item: ChatItem) {
            bindAvatar(item)
            val user = item.chat
            viewBinding.tvName.text = user.user.userName
            // The online dot is an end drawable on the name, and NONE clears it.
            viewBinding.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (user.user.isOnline) R.drawable.ic_online_8 else NONE, 0)
            bindMessage(item)
            viewBinding.ibFavorite.setImageResource(if(user.user.isFavorite)R.drawable.ic_not_favorite else R.drawable.ic_favorite)
            bindTextStyle(item)
            bindStatus(item)
            itemView.setDebouncedClickListener { item.onItemClicked() }
            viewBinding.ibFavorite.setDebouncedClickListener { item.onFavoriteClicked() }
        }

        /**
         * Partial bind: each changed key redraws only its own views. The read and outgoing flags
         * feed both the text weight and the status badge, so either one reruns both helpers. Type,
         * text and gift-type changes all rerun bindMessage, which derives the icon and the text
         * together.
         */
        override fun bindPayloads(keys: Set<String>, item: ChatItem) {
            keys.forEach {
                when (it) {
                    DIFF_FIELD_AVATAR -> bindAvatar(item)
                    DIFF_FIELD_IS_READED -> {
                        bindTextStyle(item)
                        bindStatus(item)
                    }
                    DIFF_FIELD_IS_OUT -> {
                        bindTextStyle(item)
                        bindStatus(item)
                    }
                    DIFF_FIELD_IS_HIDDEN -> bindStatus(item)
                    DIFF_FIELD_TYPE -> bindMessage(item)
                    DIFF_FIELD_USER_NAME -> viewBinding.tvName.text = item.chat.user.userName
                    DIFF_FIELD_MESSAGE -> bindMessage(item)
                    DIFF_FIELD_IS_ONLINE -> viewBinding.tvName.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        if (item.chat.user.isOnline) R.drawable.ic_online_8 else NONE,
                        0
                    )
                    DIFF_FIELD_IS_FAVORITE -> viewBinding.ibFavorite.setImageResource(if(item.chat.user.isFavorite)R.drawable.ic_not_favorite else R.drawable.ic_favorite)
                    DIFF_FIELD_GIFT_TYPE -> bindMessage(item)
                }
            }
        }

        /**
         * A null avatar path or id becomes an empty string before the thumbnail URL is built.
         * Glide shows the animated placeholder until the image loads, then center-crops it into
         * ivImage.
         */
        private fun bindAvatar(item: ChatItem) {
            with(item.chat.user) {
                val path = avatar ?: ""
                val imageId = avatarId ?: ""
                Glide.with(itemView.context)
                    .load(imageManager.buildThumbnailUrl(imageId, path))
                    .placeholder(R.drawable.animated_image_placeholder)
                    .centerCrop()
                    .into(viewBinding.ivImage)
            }
        }

        /**
         * With a message, sets the icon and text from its type. With no message, hides the text
         * view as INVISIBLE, so it still keeps its space in the layout.
         */
        private fun bindMessage(item: ChatItem) = with(item.chat) {
            if (message != null) {
                viewBinding.tvMessage.visibility = VISIBLE
                // 1-based index of the message type, -1 when the message has no type
                val type = message.type?.let { WHEN_ORDER.indexOf(it) + 1 } ?: -1
                // Example: GIFT sits at index 2 of WHEN_ORDER, so type is 3 and the row shows the
                // gift icon and the gift string. TEXT gives 5 and an untyped message gives -1, and
                // both show the raw text with no icon. A type absent from WHEN_ORDER maps to 0 and
                // reaches the throwing branch.
                viewBinding.tvMessage.setCompoundDrawablesWithIntrinsicBounds(
                    when (type) {
                        1, 2 -> R.drawable.ic_images_12
                        3, 4 -> R.drawable.ic_gift_12
                        -1, 5, 6 -> 0
                        else -> throw NoWhenBranchMatchedException()
                    }, 0, 0, 0
                )
                viewBinding.tvMessage.text = with(itemView.context) {
                    when (type) {
                        1, 2 -> getString(R.string.photo_full)
                        3, 4 -> getString(R.string.gift)
                        -1, 5 -> message.text
                        // A start message carries a code in its text, and the BaseStartMessageType
                        // with that code supplies the string resource. When no code matches, the
                        // text is set to null.
                        6 -> BaseStartMessageType.values()
                            .find { message.text == it.code }?.let { getString(it.textResId) }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            } else {
                viewBinding.tvMessage.visibility = INVISIBLE
            }
        }

        /**
         * The text is bold only for a message that is both incoming and unread. With no message,
         * the style is left as it was.
         */
        private fun bindTextStyle(item: ChatItem) = with(item.chat) {
            with(viewBinding.tvMessage) {
                if (message != null) {
                    setTextAppearance(
                        if (!message.isReaded && !message.isOut) R.style.TextStyle700Bold13
                        else R.style.TextStyleMedium13
                    )
                }
            }
        }

        /**
         * An outgoing hidden message shows the not-sent badge, and any incoming message shows the
         * your-turn badge. Both cannot hold at once, since they need opposite isOut values. In
         * every other case, including no message, the badge is GONE.
         */
        private fun bindStatus(item: ChatItem) = with(item.chat) {
            val isYourTurn = message != null && !message.isOut
            val isNotSent = message != null && message.isOut && message.isHidden
            with(viewBinding.tvYourTurn) {
                when {
                    isNotSent -> {
                        setText(R.string.not_send)
                        setBackgroundResource(R.drawable.bg_not_send)
                    }
                    isYourTurn -> {
                        setText(R.string.your_turn)
                        setBackgroundResource(R.drawable.bg_your_turn)
                    }
                }
                visibility = if (isNotSent || isYourTurn) VISIBLE else GONE
            }
        }

        private companion object {
            /**
             * A resource id of zero tells setCompoundDrawablesWithIntrinsicBounds to draw nothing
             * on that side.
             */
            const val NONE = 0
            // The order of the branches below (R8's when-mapping index): photos, gifts, text, start message.
            val WHEN_ORDER = listOf(MessageType.PHOTO, MessageType.PHOTO_PRIVATE, MessageType.GIFT, MessageType.GIFT_PREMIUM, MessageType.TEXT, MessageType.BASE_START)
        }
    }

    /**
     * Two rows are the same item when they share a user id. Their contents are compared as whole
     * chats, and getChangePayload is consulted only when that comparison fails.
     */
    class ChatDiffCallback : DiffUtil.ItemCallback<ChatItem>() {

        override fun areContentsTheSame(oldItem: ChatItem, newItem: ChatItem): Boolean {
            return oldItem.chat == newItem.chat
        }

        override fun areItemsTheSame(oldItem: ChatItem, newItem: ChatItem): Boolean {
            return oldItem.chat.user.userId == newItem.chat.user.userId
        }

        /**
         * Collects a key for every changed field. For an empty set it returns null, so DiffUtil
         * reports the change without a payload, which leads to a full bind. Message fields are
         * read through safe calls, so a message that appears or disappears changes every message
         * field that is non-null on the other side.
         */
        override fun getChangePayload(oldItem: ChatItem, newItem: ChatItem): Any? {
            val diff = mutableSetOf<Any>()
            val oldChat = oldItem.chat
            val newChat = newItem.chat
            // The avatar counts as changed when either the path or the id differs, matching the
            // two inputs of bindAvatar.
            if (oldChat.user.avatar != newChat.user.avatar || oldChat.user.avatarId != newChat.user.avatarId) {
                diff.add(
                    DIFF_FIELD_AVATAR
                )
            }
            if (oldChat.user.userName != newChat.user.userName) {
                diff.add(DIFF_FIELD_USER_NAME)
            }
            if (oldChat.user.isOnline != newChat.user.isOnline) {
                diff.add(DIFF_FIELD_IS_ONLINE)
            }
            if (oldChat.message?.text != newChat.message?.text) {
                diff.add(DIFF_FIELD_MESSAGE)
            }
            if (oldChat.user.isFavorite != newChat.user.isFavorite) {
                diff.add(DIFF_FIELD_IS_FAVORITE)
            }
            if (oldChat.message?.type != newChat.message?.type) {
                diff.add(DIFF_FIELD_TYPE)
            }
            if (oldChat.message?.isReaded != newChat.message?.isReaded) {
                diff.add(DIFF_FIELD_IS_READED)
            }
            if (oldChat.message?.isOut != newChat.message?.isOut) {
                diff.add(DIFF_FIELD_IS_OUT)
            }
            if (oldChat.message?.giftType != newChat.message?.giftType) {
                diff.add(DIFF_FIELD_GIFT_TYPE)
            }
            if (oldChat.message?.isHidden != newChat.message?.isHidden) {
                diff.add(DIFF_FIELD_IS_HIDDEN)
            }
            return diff.ifEmpty { null }
        }
    }
}
