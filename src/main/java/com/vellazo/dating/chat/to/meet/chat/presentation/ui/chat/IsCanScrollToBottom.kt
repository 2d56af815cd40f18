/*
 * Scrolling to the bottom is possible only when the first visible index is known (not -1) and
 * comes before the last item.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageItem

internal fun isCanScrollToBottom(items: List<MessageItem>, firstVisibleIndex: Int): Boolean {
    return firstVisibleIndex != -1 && firstVisibleIndex < items.size - 1
}
