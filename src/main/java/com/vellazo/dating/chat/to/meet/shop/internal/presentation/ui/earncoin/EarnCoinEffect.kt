/*
 * One-shot events for the earn-coin screen; ShowScreen carries directions to navigate.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.earncoin

import androidx.navigation.NavDirections

sealed class EarnCoinEffect {

    data class ShowScreen(val navDirections: NavDirections) : EarnCoinEffect()
}
