/*
 * Deletes the chat with the view model's publicId, then calls refresh only after the deletion
 * returns.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

internal class SetFavoriteAction(
    private val viewModel: ChatViewModel
) {
    suspend operator fun invoke() {
        viewModel.chatRepository.deleteChat(viewModel.publicId)
        viewModel.refresh()
    }
}
