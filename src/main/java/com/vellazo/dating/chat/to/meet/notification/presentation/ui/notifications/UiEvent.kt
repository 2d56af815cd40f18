/*
 * Defines the one-off events the notifications view model sends to its screen.
 */
package com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications

import androidx.navigation.NavDirections

/**
 * Sealed, so a when over UiEvent can cover all three subclasses without an else branch.
 */
sealed class UiEvent {
    data class ShowFullScreen(val navDirections: NavDirections) : UiEvent()
    data class ShowScreen(val navDirections: NavDirections) : UiEvent()
    data class ShowMessage(val errorMessage: String) : UiEvent()

    companion object {
        /** The name the R8 click lambdas use for [ShowScreen]. */
        fun Navigate(navDirections: NavDirections): UiEvent = ShowScreen(navDirections)
    }
}
