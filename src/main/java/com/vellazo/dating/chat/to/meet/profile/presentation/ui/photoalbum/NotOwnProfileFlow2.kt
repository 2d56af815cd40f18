/*
 * Emits true whenever the signed-in user is not this album's owner.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.photoalbum

import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun PhotoAlbumViewModel.notOwnProfileFlow(authReflection: Flow<User?>) = authReflection.map {
    // A null user or profile gives true unless userId itself is null.
    it?.profile?.userId != userId
}
