package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits true when the user is the one whose profile is shown and has no photo.
 */
class OwnPhotoMissingCollector(
    private val downstream: FlowCollector<Boolean>,
    private val model: ProfileViewModel,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null user or profile never equals publicId, so it yields false. An empty photo id
        // counts as missing.
        val user = value as User?
        val missing =
            user?.profile?.publicId == model.publicId &&
                user.profile?.photoId.isNullOrEmpty()
        downstream.emit(missing)
    }
}
