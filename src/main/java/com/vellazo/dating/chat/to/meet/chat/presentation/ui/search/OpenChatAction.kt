/*
 * Click callback for one chat result: it asks navigation for the chat route of that result's user.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.search

import app.di6.NavigationActions
import chat.model.ChatMessageUserData

class OpenChatAction(
    private val viewModel: SearchChatViewModel,
    private val navigation: NavigationActions,
    private val chat: ChatMessageUserData
) : () -> Unit {
    override fun invoke() {
        // trySend does not suspend, so the full-screen event is not delivered if the channel
        // cannot accept it.
        viewModel.eventChannel.trySend(
            SearchEvent.ShowFullScreen(
                navigation.toChat(
                    chat.userId
                )
            )
        )
    }
}
