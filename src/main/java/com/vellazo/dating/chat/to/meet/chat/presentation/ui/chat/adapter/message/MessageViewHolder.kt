/*
 * Fills a chat row's message text, status corner icon and time, either all at once in bind or
 * piece by piece in updateFields from a set of diff payload keys. Each known key triggers only the
 * view updates it affects, and unknown keys are ignored. Subclasses override bind and updateFields
 * and must call these versions, as CallSuper marks, so the shared views stay current.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import base.ItemViewHolder

import com.vellazo.dating.chat.to.meet.chat.repository.api.model.BaseStartMessageType

/**
 * Binds text, status corner and time for one MessageUi; other MessageItem kinds fail the casts
 * in bind and updateFields.
 */
open class MessageViewHolder(
    itemView: ConstraintLayout,
    val statusIcon: ImageView?,
    val tvMessage: TextView,
    val tvTime: TextView,
    val isCornerVisible: IsCornerVisible,
) : ItemViewHolder<MessageItem>(itemView) {

    override fun bindPayloads(
        payloads: Set<String>,
        item: MessageItem,
    ) {
        // Partial rebinds go through the same key dispatch that subclasses extend.
        updateFields(item, payloads)
    }

    @CallSuper
    override fun bind(item: MessageItem) {
        val messageItem = item as MessageItem.MessageUi
        bindMessageText(messageItem)
        updateCornerVisibility(messageItem)
        MessageTimeFormatter.bindTime(tvTime, messageItem)
    }

    @CallSuper
    open fun updateFields(item: MessageItem, keys: Set<String>) {
        val messageItem = item as MessageItem.MessageUi

        // Keys are handled one at a time, so overlapping keys repeat work. For example,
        // {DIFF_FIELD_IS_OUT, DIFF_FIELD_USER_SEND_TIME} updates the corner twice and the time
        // once.
        for (key in keys) {
            when (key) {
                "DIFF_FIELD_TEXT" -> bindMessageText(messageItem)
                "DIFF_FIELD_IS_OUT" -> updateCornerVisibility(messageItem)
                "DIFF_FIELD_USER_SEND_TIME" -> {
                    // A send-time change re-runs the corner check as well as the time text.
                    updateCornerVisibility(messageItem)
                    MessageTimeFormatter.bindTime(tvTime, messageItem)
                }
                "DIFF_FIELD_READ_STATUS_ICON",
                "DIFF_FIELD_READ_STATUS_ICON_COLOR",
                "DIFF_FIELD_IS_TIME_VISIBLE" -> MessageTimeFormatter.bindTime(tvTime, messageItem)
            }
        }
    }

    fun updateCornerVisibility(item: MessageItem.MessageUi) {
        // The position is read when this runs, not when the holder was created. A null statusIcon
        // makes this a no-op.
        statusIcon?.isVisible = isCornerVisible(item, bindingAdapterPosition)
    }

    // Shows the localized text of the start message type whose code matches the message text
    fun bindMessageText(item: MessageItem.MessageUi) {
        val text = item.message.text
        val stringResId = BaseStartMessageType.entries.find { it.code == text }?.textResId
        // When no start type code equals the text, the view is set to null and shows nothing, so
        // text that matches no code never appears.
        tvMessage.text = stringResId?.let { itemView.context.getString(it) }
    }
}
