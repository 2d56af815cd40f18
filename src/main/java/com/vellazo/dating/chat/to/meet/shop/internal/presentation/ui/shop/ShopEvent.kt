/*
 * One-shot navigation and dialog commands that ShopViewModel sends through its event channel for
 * the shop screen to act on.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop

import androidx.navigation.NavDirections

sealed interface ShopEvent {

    object NavigateClose : ShopEvent
    object NavigateBack : ShopEvent
    class NavigateWithDirections(val directions: NavDirections) : ShopEvent
    class NavigateToDestination(val directions: NavDirections) : ShopEvent

    object ShowDialog : ShopEvent
}
