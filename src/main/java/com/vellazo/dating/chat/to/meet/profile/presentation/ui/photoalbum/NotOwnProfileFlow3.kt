/*
 * Maps each emitted user to whether they view someone else's album.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum

import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun PhotoAlbumViewModel.viewingOtherProfileFlow(authReflection: Flow<User?>) = authReflection.map {
    // Recomputed per emission, so a sign-in or sign-out updates the result.
    it?.profile?.userId != userId
}
