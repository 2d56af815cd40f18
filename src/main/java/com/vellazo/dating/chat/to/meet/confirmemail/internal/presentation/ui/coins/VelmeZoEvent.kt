/*
 * One-shot events from the coins screen: replace it with a navigation target, or dismiss it.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.coins

import androidx.navigation.NavDirections

sealed class VelmeZoEvent {
    data class ReplaceScreen(val navDirections: NavDirections) : VelmeZoEvent()
    object Dismiss : VelmeZoEvent()
}
