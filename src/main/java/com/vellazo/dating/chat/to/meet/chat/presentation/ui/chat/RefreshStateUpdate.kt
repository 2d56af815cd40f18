/*
 * Applies one loaded result to the chat view model. It stores the page value and publishes the
 * profile. It then builds the screen state from the pending messages and typing flag and pushes
 * the state's messages, show-more visibility and unread count into the view model's flows.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import chest.model.CustomConfig
import chest.model.UserProfile
import com.vellazo.dating.chat.to.meet.chat.domain.GetMessagesAsFlowUseCase
import java.util.Date

internal class RefreshStateUpdate(
    private val viewModel: ChatViewModel
) {
    suspend operator fun invoke(
        pendingState: GetMessagesAsFlowUseCase.Result,
        profile: UserProfile,
        loadedPage: Int,
        loadedMessages: CustomConfig,
        limit: Int,
        chatId: String?,
        joinDate: Date?
    ) {
        // The loadedPage argument is stored in blockedPhotoPrice as given.
        viewModel.blockedPhotoPrice = loadedPage
        viewModel.profileState.emit(profile)

        // The pending state's messages and typing flag are passed with the current user's id.
        val messageState = viewModel.chatScreenCreator.createState(
            chatId = chatId,
            userProfile = profile,
            messages = pendingState.messages,
            isTyping = pendingState.typing,
            config = loadedMessages,
            messagesAtPage = limit,
            lastMessageReadDate = joinDate
        )

        viewModel._messages.emit(messageState.messages)
        viewModel.isShowMoreVisible.emit(messageState.isShowMoreButtonVisible)
        viewModel._unreadCount.emit(messageState.newMessageCount)
        // Loading is emitted only after every data flow has been updated, because each emit
        // suspends in turn.
        viewModel._errorState.emit(ErrorState.Loading)
    }
}
