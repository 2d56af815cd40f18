/*
 * One-off events for the gifts screen: close it, or open a full-screen destination.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.gifts

import androidx.navigation.NavDirections

sealed class GiftsEffect {

    object Close : GiftsEffect()

    data class ShowFullScreen(val navDirections: NavDirections) : GiftsEffect()
}
