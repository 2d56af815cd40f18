package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.chat.domain.InnerSendMessageUseCase
import com.vellazo.dating.chat.to.meet.chat.repository.api.model.BaseStartMessageType
import com.vellazo.dating.chat.to.meet.entity.MessageType

class ChatViewModelOnSayHelloClicked(
    private val viewModel: ChatViewModel,
) {

    suspend fun invoke() {
        viewModel.logger.logEvent("chat_StartMessageSend")
        // Sends the code of a randomly chosen start message type.
        val randomMessage = BaseStartMessageType.values().random().code
        val helloSendResult = viewModel.innerSendMessageUseCase
            .invoke(InnerSendMessageUseCase.Param(viewModel.userId, randomMessage, MessageType.BASE_START, null))
        viewModel.helloSent = true
        // A false result means the limit was reached; helloSent stays true and the shop opens.
        if (!helloSendResult) {
            viewModel.limitReached = true
            val directions = viewModel.navigation.shopDirections(true)
            viewModel.effects.send(ChatEffect.ShowFullScreenWithMessage(directions))
        }
    }
}
