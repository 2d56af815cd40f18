/*
 * Models the chat list rows. A MessageUi pairs a ChatMessage with owner and user ids and
 * read-status display values, and its id defaults to the message id. TypingItem stands for the
 * typing indicator with the fixed id "Typing".
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import chat.model.ChatMessage

sealed interface MessageItem {
    val id: String

    data class MessageUi(val message: ChatMessage,
                         val ownerId: String,
                         val userId: String,
                         val isTimeVisible: Boolean,
                         @DrawableRes val readStatusIcon: Int?,
                         @ColorRes val readStatusIconColor: Int,
                         override val id: String = message.id) : MessageItem

    data class TypingItem(override val id: String = "Typing") : MessageItem
}
