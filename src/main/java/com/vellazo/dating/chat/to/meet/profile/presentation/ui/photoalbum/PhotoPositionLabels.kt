/*
 * Turns each current position into a one-based label.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum

import kotlinx.coroutines.flow.map

/**
 * Position 0 with 5 photos gives "1/5".
 */
fun PhotoAlbumViewModel.photoPositionLabels() = currentPosition.map {
    "${it + 1}/${photos.size}"
}
