/*
 * Events the email sign-up step receives from its view model through a buffered channel:
 * navigating onward, resetting, or setting the entered address.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.email

import androidx.navigation.NavDirections

sealed class EmailEvent {
    data class ShowScreen(val navDirections: NavDirections) : EmailEvent()

    /**
     * The view model sends this once, when it is created.
     */
    object Reset : EmailEvent()

    data class SetEmail(val email: String?) : EmailEvent()

    companion object {
        /** The name the R8 click lambdas use for [ShowScreen]. */
        fun Navigate(navDirections: NavDirections): EmailEvent = ShowScreen(navDirections)
    }
}
