/*
 * Binds a chat's message items to RecyclerView rows. Each item maps to one of nine view types by
 * message kind and direction, and each type gets its own binding and holder. Holders receive
 * callbacks that wrap clicks into ReadEvent values for onEvent, plus a shared corner-visibility
 * check that compares a row with the row above by a day-granular relative time label. The nested
 * diff callback matches items by id, compares the displayed fields, and reports changed fields as
 * string keys for partial rebinds. Both helpers read currentList, so their answers always reflect
 * the most recently submitted list.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.domain.contracts.ProfileTextBuilder
import app.ui.adapter2.MessageViewHolder
import base.ItemListAdapter
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.ReadEvent
import com.vellazo.dating.chat.to.meet.entity.MessageType
import layout.binding.BlankBinding
import layout.binding.CardBinding
import layout.binding.DetailBinding
import layout.binding.EmptyBinding
import layout.binding.FrameBinding
import layout.binding.OverlayBinding
import layout.binding.ProfileBinding
import layout.binding.StatusBinding
import layout.binding.TextOutBinding

/**
 * imageManager is handed only to the holders for view types 0 and 1. onEvent receives every
 * ReadEvent built inside the holders' click callbacks.
 */
class MessageAdapter(
    val imageManager: ProfileTextBuilder,
    val onEvent: (ReadEvent) -> Unit
) : ItemListAdapter<MessageItem>(
    MessageDiffCallback()
) {

    // View types: even values are outgoing messages, odd values incoming ones, 8 is the typing indicator
    override fun getItemViewType(position: Int): Int {
        // The when is used as a value and has no else, so the compiler forces a branch for every
        // MessageItem subtype and every MessageType. Adding a new message type will not compile
        // until it is given a view type here and a holder in onCreateViewHolder.
        return when (val item = currentList[position]) {
            is MessageItem.MessageUi -> when (item.message.type) {
                // Private photos share view types 0 and 1 with plain photos, so this method never
                // separates the two.
                MessageType.PHOTO,
                MessageType.PHOTO_PRIVATE -> when {
                    item.message.isOut -> 0
                    else -> 1
                }
                MessageType.TEXT -> when {
                    item.message.isOut -> 2
                    else -> 3
                }
                MessageType.GIFT,
                MessageType.GIFT_PREMIUM -> when {
                    item.message.isOut -> 4
                    else -> 5
                }
                MessageType.BASE_START -> when {
                    item.message.isOut -> 6
                    else -> 7
                }
            }
            is MessageItem.TypingItem -> 8
        }
    }

    // Bubble actions become read events: delete -> MessageVisible, send again -> MessageReceived,
    // a tap on a photo or gift -> MessageSent.
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // These numbers must match the ones getItemViewType returns. A value without a branch
        // reaches else and throws while the row is being created.
        return when (viewType) {
            0 -> OutgoingMessageViewHolder2(
                binding = StatusBinding.inflate(inflater, parent, false),
                imageManager = imageManager,
                isCornerVisible = ::shouldShowDateHeader,
                onItemClicked = { onEvent(ReadEvent.MessageSent(it)) },
                onDeleteClicked = { onEvent(ReadEvent.MessageVisible(it)) },
                onSendClicked = { onEvent(ReadEvent.MessageReceived(it)) },
            )

            // This holder and the others built inside let receive individual views taken from the
            // binding, not the binding object itself.
            1 -> OverlayBinding.inflate(inflater, parent, false).let { binding ->
                PhotoMessageViewHolder2(
                    itemView = binding.root,
                    photoView = binding.ivPhoto,
                    readStatusIcon = binding.ivCorner,
                    timeView = binding.tvTime,
                    imageManager = imageManager,
                    isCornerVisible = ::shouldShowDateHeader,
                    onItemClicked = { onEvent(ReadEvent.MessageSent(it)) },
                )
            }

            2 -> FailedMessageViewHolder(
                viewBinding = DetailBinding.inflate(inflater, parent, false),
                isCornerVisible = ::shouldShowDateHeader,
                onDeleteClicked = { onEvent(ReadEvent.MessageVisible(it)) },
                onSendClicked = { onEvent(ReadEvent.MessageReceived(it)) },
            )

            3 -> TextOutBinding.inflate(inflater, parent, false).let { binding ->
                TextMessageViewHolder2(
                    itemView = binding.root,
                    readStatusIcon = binding.iconView,
                    messageText = binding.tvMessage,
                    timeText = binding.tvTime,
                    isCornerVisible = ::shouldShowDateHeader,
                )
            }

            4 -> ImageMessageViewHolder(
                viewBinding = CardBinding.inflate(inflater, parent, false),
                isCornerVisible = ::shouldShowDateHeader,
                onItemClicked = { onEvent(ReadEvent.MessageSent(it)) },
                onDeleteClicked = { onEvent(ReadEvent.MessageVisible(it)) },
                onSendClicked = { onEvent(ReadEvent.MessageReceived(it)) },
            )

            5 -> FrameBinding.inflate(inflater, parent, false).let { binding ->
                PhotoMessageViewHolder(
                    itemView = binding.root,
                    photoView = binding.ivPhoto,
                    readStatusIcon = binding.imageView,
                    timeView = binding.tvTime,
                    isCornerVisible = ::shouldShowDateHeader,
                    onItemClicked = { onEvent(ReadEvent.MessageSent(it)) },
                )
            }

            6 -> OutgoingMessageViewHolder(
                viewBinding = ProfileBinding.inflate(inflater, parent, false),
                isCornerVisible = ::shouldShowDateHeader,
                onDeleteClicked = { onEvent(ReadEvent.MessageVisible(it)) },
                onSendClicked = { onEvent(ReadEvent.MessageReceived(it)) },
            )

            // The incoming base-start row is built without a read-status icon.
            7 -> EmptyBinding.inflate(inflater, parent, false).let { binding ->
                TextMessageViewHolder(
                    itemView = binding.root,
                    statusIcon = null,
                    messageText = binding.tvMessage,
                    timeText = binding.tvTime,
                    isCornerVisible = ::shouldShowDateHeader,
                )
            }

            // The typing row gets neither click callbacks nor the corner check.
            8 -> MessageViewHolder(BlankBinding.inflate(inflater, parent, false).root)
            else -> throw java.lang.IllegalStateException("$viewType not supported")
        }
    }

    // The corner is hidden when the previous message is on the same side and has the same time label
    private fun shouldShowDateHeader(
        message: MessageItem.MessageUi,
        position: Int
    ): Boolean {
        // The first row has no predecessor: position 0 gives -1, which is outside 0 until
        // itemCount, so the corner is shown. The same result comes from an empty list or an
        // out-of-range position.
        if (itemCount == 0 || position - 1 !in 0 until itemCount) {
            return true
        }

        // If the row above is a typing item, the safe cast yields null and the corner is shown.
        val previousItem = (currentList[position - 1] as? MessageItem.MessageUi)?.message

        if (previousItem != null && message.message.isOut == previousItem.isOut) {
            // Both labels come from getRelativeTimeLabel at day resolution. Two outgoing messages
            // sent on the same day produce equal labels, so the second one hides its corner. If
            // the earlier one was sent the day before, the labels differ and the corner stays
            // visible.
            val currentDateHeader = getRelativeTimeLabel(position)
            val previousDateHeader = getRelativeTimeLabel(position - 1)

            if (currentDateHeader == previousDateHeader) {
                return false
            }
        }
        return true
    }

    /**
     * Returns an empty string when the position is out of range, the item is not a message, or
     * sendDate is null. Two adjacent same-side messages without a send date therefore compare as
     * equal labels.
     */
    fun getRelativeTimeLabel(position: Int): String {
        val message = if (itemCount == 0 || position !in 0 until itemCount)
            null else (currentList[position] as? MessageItem.MessageUi)?.message

        return message?.sendDate?.let {
            // The label is measured against the current clock, so a row rebound later can get a
            // different label than it had before. This elapsed time is not part of the diff, so
            // passing time alone does not trigger a rebind.
            DateUtils.getRelativeTimeSpanString(
                it.time,
                System.currentTimeMillis(),
                DateUtils.DAY_IN_MILLIS,
                DateUtils.FORMAT_ABBREV_RELATIVE
            ).toString()
        }.orEmpty()
    }

    class MessageDiffCallback : DiffUtil.ItemCallback<MessageItem>() {
        override fun areItemsTheSame(oldItem: MessageItem, newItem: MessageItem): Boolean {
            // Identity is the id alone, with no check on subtype. When ids match across a typing
            // item and a message, areContentsTheSame returns false for the pair.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: MessageItem, newItem: MessageItem): Boolean {
            return when {
                // Only these six fields count as content. A change elsewhere in a MessageUi leaves
                // the row un-rebound.
                oldItem is MessageItem.MessageUi && newItem is MessageItem.MessageUi ->
                    oldItem.message == newItem.message &&
                            oldItem.ownerId == newItem.ownerId &&
                            oldItem.userId == newItem.userId &&
                            oldItem.isTimeVisible == newItem.isTimeVisible &&
                            oldItem.readStatusIcon == newItem.readStatusIcon &&
                            oldItem.readStatusIconColor == newItem.readStatusIconColor
                // Any two typing items are equal in content, so resubmitting the indicator never
                // rebinds its row.
                oldItem is MessageItem.TypingItem && newItem is MessageItem.TypingItem ->
                    true
                else -> false
            }
        }

        /**
         * DiffUtil calls this only for pairs that share an id but differ in content. The message
         * is compared here field by field, so a difference outside the listed fields, such as
         * type, yields an empty set.
         */
        override fun getChangePayload(oldItem: MessageItem, newItem: MessageItem): Any? {
            // A set keeps each key once, and holders must match these exact strings to apply a
            // partial update.
            val payloads = mutableSetOf<String>()
            if (oldItem is MessageItem.MessageUi && newItem is MessageItem.MessageUi) {
                val oldMessage = oldItem
                val newMessage = newItem
                if (oldMessage.message.text != newMessage.message.text) {
                    payloads.add("DIFF_FIELD_TEXT")
                }
                if (oldMessage.message.isOut != newMessage.message.isOut) {
                    payloads.add("DIFF_FIELD_IS_OUT")
                }
                if (oldMessage.message.sendDate != newMessage.message.sendDate) {
                    payloads.add("DIFF_FIELD_USER_SEND_TIME")
                }
                if (oldMessage.message.uri != newMessage.message.uri) {
                    payloads.add("DIFF_FIELD_URI")
                }
                if (oldMessage.message.state != newMessage.message.state) {
                    payloads.add("DIFF_FIELD_STATE")
                }
                if (oldMessage.ownerId != newMessage.ownerId) {
                    payloads.add("DIFF_FIELD_OWNER_ID")
                }
                if (oldMessage.userId != newMessage.userId) {
                    payloads.add("DIFF_FIELD_USER_ID")
                }
                if (oldMessage.message.giftType != newMessage.message.giftType) {
                    payloads.add("DIFF_FIELD_GIFT_TYPE")
                }
                if (oldMessage.message.isHidden != newMessage.message.isHidden) {
                    payloads.add("DIFF_FIELD_IS_HIDDEN")
                }
                if (oldMessage.isTimeVisible != newMessage.isTimeVisible) {
                    payloads.add("DIFF_FIELD_IS_TIME_VISIBLE")
                }
                if (oldMessage.readStatusIcon != newMessage.readStatusIcon) {
                    payloads.add("DIFF_FIELD_READ_STATUS_ICON")
                }
                if (oldMessage.readStatusIconColor != newMessage.readStatusIconColor) {
                    payloads.add("DIFF_FIELD_READ_STATUS_ICON_COLOR")
                }
            }
            // Returning null instead of an empty set makes RecyclerView perform a full rebind.
            // This happens, for example, when only the message type changed or the two items are
            // of different subtypes.
            return payloads.takeIf { it.isNotEmpty() }
        }
    }
}
