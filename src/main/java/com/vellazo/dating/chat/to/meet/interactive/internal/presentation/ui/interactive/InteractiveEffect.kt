/*
 * Sealed set of one-shot effects for the interactive screen: a message with optional error text,
 * or navigation to a regular or full-screen destination.
 */
package com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive

import androidx.navigation.NavDirections

sealed class InteractiveEffect {
    data class ShowMessage(val errorMessage: String? = null) : InteractiveEffect()
    data class ShowScreen(val navDirections: NavDirections) : InteractiveEffect()
    data class ShowFullScreen(val navDirections: NavDirections) : InteractiveEffect()
}
