package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.domain.InnerSendMessageUseCase
import com.vellazo.dating.chat.to.meet.entity.MessageType
import kotlin.text.trim

class ChatViewModelOnSendClicked(
    private val viewModel: ChatViewModel,
) {

    suspend fun invoke() {
        viewModel.logger.logEvent("chat_SendMessage")
        // Null text returns silently; text is trimmed, so blank input is never sent.
        val text = viewModel.messageText.value?.trim()?.toString() ?: return
        if (text.isEmpty()) {
            return
        }
        val messageResult = viewModel.innerSendMessageUseCase
            .invoke(InnerSendMessageUseCase.Param(viewModel.userId, text, MessageType.TEXT, null))
        viewModel.helloSent = true
        // Dismiss is sent before the limit check, so the shop follows it on failure.
        viewModel.effects.send(ChatEffect.Dismiss)
        if (!messageResult) {
            viewModel.limitReached = true
            val directions = viewModel.navigation.shopDirections(true)
            viewModel.effects.send(ChatEffect.ShowFullScreenWithMessage(directions))
        }
    }
}
