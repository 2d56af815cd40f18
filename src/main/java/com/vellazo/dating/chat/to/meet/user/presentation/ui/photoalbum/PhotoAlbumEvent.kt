/*
 * Sealed set of events for the photo album screen: singletons signal dismiss or refresh, while
 * data variants carry a list position, an ErrorMessage or NavDirections to navigate with.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.photoalbum

import androidx.navigation.NavDirections

import app.message.ErrorMessage

sealed class PhotoAlbumEvent {
    object Dismiss : PhotoAlbumEvent()
    data class ScrollToPosition(val position: Int) : PhotoAlbumEvent()
    object Refresh : PhotoAlbumEvent()
    data class ShowMessage(val errorMessage: ErrorMessage) : PhotoAlbumEvent()
    data class ShowScreen(val navDirections: NavDirections) : PhotoAlbumEvent()
}
