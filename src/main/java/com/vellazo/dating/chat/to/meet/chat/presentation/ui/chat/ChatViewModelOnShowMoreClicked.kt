/*
 * Fires the message-limit interstitial ad placement, then emits 0 to the viewModel's limitState.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

class ChatViewModelOnShowMoreClicked(
    private val viewModel: ChatViewModel,
) {

    suspend fun invoke() {
        viewModel.adManager.onPlacementTriggered("chatMessageLimitInterstitial")
        viewModel.limitState.emit(0)
    }
}
