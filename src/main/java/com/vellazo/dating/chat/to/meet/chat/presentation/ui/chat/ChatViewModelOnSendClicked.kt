/*
 * Sends the trimmed draft as a TEXT message, then asks for the first scroll and dismisses input. A
 * false send result sets limitReached and opens the shop full-screen.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.domain.InnerSendMessageUseCase
import com.vellazo.dating.chat.to.meet.entity.MessageType
import kotlin.text.trim

class ChatViewModelOnSendClicked(
    private val viewModel: ChatViewModel,
) {

    suspend fun invoke() {
        viewModel.analytics.logEvent("chat_SendMessage")
        // Analytics is already logged here, so a null or blank draft still records a send event
        // but sends nothing.
        val text = viewModel.messageText.value?.trim()?.toString() ?: return
        if (text.isEmpty()) {
            return
        }
        val messageResult = viewModel.innerSendMessageUseCase
            .invoke(InnerSendMessageUseCase.Param(viewModel.publicId, text, MessageType.TEXT, null))
        viewModel.needsInitialScroll = true
        viewModel.events.send(ChatEffect.Dismiss)
        if (!messageResult) {
            viewModel.limitReached = true
            val directions = viewModel.chatNavigationManager.toShop(true)
            viewModel.events.send(ChatEffect.ShowFullScreenWithMessage(directions))
        }
    }
}
