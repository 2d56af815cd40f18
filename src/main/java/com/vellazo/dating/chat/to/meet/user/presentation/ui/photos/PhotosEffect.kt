/*
 * One-shot events from the photos screen: navigate with given directions, or close the screen.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photos

import androidx.navigation.NavDirections

internal sealed class PhotosEffect {
    data class ShowScreen(val navDirections: NavDirections) : PhotosEffect()
    object Close : PhotosEffect()
}
