/*
 * One-off events the chats screen sends: show an error message, or navigate with given directions,
 * either normally or full-screen.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chats

import androidx.navigation.NavDirections
import app.message.ErrorMessage

sealed class ChatsEffect {

    data class ShowMessage(val errorMessage: ErrorMessage) : ChatsEffect()

    data class ShowScreen(val navDirections: NavDirections) : ChatsEffect()
    data class ShowFullScreen(val navDirections: NavDirections) : ChatsEffect()
}
