/*
 * Sends a random starter greeting to this chat's partner and always asks for the first scroll.
 * When the send use case returns false, it marks the message limit as reached and asks the screen
 * to show the shop full-screen.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.domain.InnerSendMessageUseCase
import com.vellazo.dating.chat.to.meet.chat.repository.api.model.BaseStartMessageType
import com.vellazo.dating.chat.to.meet.entity.MessageType

class ChatViewModelOnSayHelloClicked(
    private val viewModel: ChatViewModel,
) {

    suspend fun invoke() {
        viewModel.analytics.logEvent("chat_StartMessageSend")
        // Any BaseStartMessageType entry can be picked, and only its code is sent, with the
        // BASE_START type.
        val randomMessage = BaseStartMessageType.values().random().code
        val helloSendResult = viewModel.innerSendMessageUseCase
            .invoke(InnerSendMessageUseCase.Param(viewModel.publicId, randomMessage, MessageType.BASE_START, null))
        viewModel.needsInitialScroll = true
        if (!helloSendResult) {
            viewModel.limitReached = true
            val directions = viewModel.chatNavigationManager.toShop(true)
            viewModel.events.send(ChatEffect.ShowFullScreenWithMessage(directions))
        }
    }
}
