/*
 * The empty state shows only when it is requested and the message list has no items.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageItem

internal fun isEmptyVisible(items: List<MessageItem>, showEmptyState: Boolean): Boolean {
    return showEmptyState && items.isEmpty()
}
