package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

/**
 * The empty state needs both the flag and a list with no items.
 */
internal fun isEmptyVisible(items: List<BaseMessage>, showEmptyState: Boolean): Boolean {
    return showEmptyState && items.isEmpty()
}
