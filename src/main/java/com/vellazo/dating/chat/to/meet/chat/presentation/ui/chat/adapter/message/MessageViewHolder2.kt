/*
 * Base view holder that writes a message's text, time and read-status icon visibility into views
 * passed in by subclasses. A full bind sets all three, while partial updates arrive through
 * bindPayloads as string keys and bindChanges redraws only the views each key affects. Subclasses
 * override both methods under @CallSuper and call super before their own work. Time text is
 * delegated to MessageTimeFormatter.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import base.ItemViewHolder
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

/**
 * A base holder class that implements core logic for message rendering.
 */
open class MessageViewHolder2(
    itemView: ConstraintLayout,
    private val readStatusIcon: ImageView?,
    private val tvMessage: TextView,
    private val tvTime: TextView,
    private val isCornerVisible: (MessageItem.MessageUi, Int) -> Boolean,
) : ItemViewHolder<MessageItem>(itemView) {

    /**
     * Payload keys pass straight through with the argument order swapped, so a partial update
     * never runs the full bind.
     */
    override fun bindPayloads(payloads: Set<String>, item: MessageItem) = bindChanges(item, payloads)

    @CallSuper
    override fun bind(item: MessageItem) {
        // The cast throws ClassCastException for any item that is not a MessageItem, so this
        // holder must only be bound to entries.
        item as MessageItem.MessageUi
        tvMessage.text = item.message.text
        updateCornerVisibility(item)
        MessageTimeFormatter.bindTime(tvTime, item)
    }

    @CallSuper
    open fun bindChanges(item: MessageItem, keys: Set<String>) {
        item as MessageItem.MessageUi
        for (change in keys) {
            // Unknown keys are ignored, and a set holding several time-related keys calls bindTime
            // once for each of them.
            when (change) {
                "DIFF_FIELD_IS_TIME_VISIBLE",
                "DIFF_FIELD_READ_STATUS_ICON",
                "DIFF_FIELD_READ_STATUS_ICON_COLOR",
                    -> MessageTimeFormatter.bindTime(tvTime, item)
                "DIFF_FIELD_USER_SEND_TIME" -> {
                    // A send time change can alter both the corner decision and the time text, so
                    // both are refreshed.
                    updateCornerVisibility(item)
                    MessageTimeFormatter.bindTime(tvTime, item)
                }
                "DIFF_FIELD_IS_OUT" -> updateCornerVisibility(item)
                "DIFF_FIELD_TEXT" -> tvMessage.text = item.message.text
            }
        }
    }

    fun updateCornerVisibility(item: MessageItem.MessageUi) {
        // The caller's predicate decides visibility from the item and its adapter position; a null
        // icon makes this a no-op.
        readStatusIcon?.isVisible = isCornerVisible(item, bindingAdapterPosition)
    }
}
