/*
 * Hands a new message list to the chat adapter, along with a ChatScrollRunnable built from the
 * fragment and layout manager as submitList's second argument.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import androidx.recyclerview.widget.LinearLayoutManager
import app.chatui.ChatScrollRunnable
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageAdapter
import com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat.adapter.message.MessageItem

suspend fun onViewCreatedLambda23(
    adapter: MessageAdapter,
    fragment: ChatFragment,
    manager: LinearLayoutManager,
    messages: List<*>
) {
    // The cast is unchecked, so a list of other element types passes here and fails only when
    // elements are read.
    @Suppress("UNCHECKED_CAST")
    adapter.submitList(messages as List<MessageItem>, ChatScrollRunnable(fragment, manager))
}
