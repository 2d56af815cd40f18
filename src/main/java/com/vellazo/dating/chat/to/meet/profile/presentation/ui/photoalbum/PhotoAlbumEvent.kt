/*
 * Closed set of one-shot actions the album sends to its screen: close it, show an error, navigate
 * or scroll.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum

import androidx.navigation.NavDirections
import app.message.ErrorMessage

sealed class PhotoAlbumEvent {
    object Dismiss : PhotoAlbumEvent()
    data class ShowMessage(val errorMessage: ErrorMessage) : PhotoAlbumEvent()
    /**
     * purchaseProfile sends this with the gifts directions.
     */
    data class ShowScreen(val navDirections: NavDirections) : PhotoAlbumEvent()
    data class ScrollToPosition(val position: Int) : PhotoAlbumEvent()
}
