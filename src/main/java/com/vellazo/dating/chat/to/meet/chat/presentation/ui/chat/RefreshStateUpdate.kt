package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import chest.model.CustomConfig
import chest.model.UserProfile
import com.vellazo.dating.chat.to.meet.chat.domain.model.MessageParties
import java.util.Date

internal class RefreshStateUpdate(
    private val viewModel: ChatViewModel
) {
    /**
     * Publishes page and profile first, then the loaded messages, and emits the loading state
     * last, after the messages, show-more flag and new-message count.
     */
    suspend operator fun invoke(
        pendingState: MessageParties,
        profile: UserProfile,
        loadedPage: Int,
        loadedMessages: CustomConfig,
        limit: Int,
        chatId: String,
        joinDate: Date?
    ) {
        viewModel.currentPage = loadedPage
        viewModel.profileFlow.emit(profile)

        // The pending state's sender is passed as the current user and its receiver as the other
        // user.
        val messageState = viewModel.messageLoader.load(
            chatId = chatId,
            profile = profile,
            currentUserId = pendingState.senderId,
            otherUserId = pendingState.receiverId,
            messages = loadedMessages,
            limit = limit,
            joinDate = joinDate
        )

        viewModel.messagesFlow.emit(messageState.messages)
        viewModel.showMoreFlow.emit(messageState.isShowMoreButtonVisible)
        viewModel.newMessageCountFlow.emit(messageState.newMessageCount)
        viewModel.loadingFlow.emit(ErrorState.Loading)
    }
}
