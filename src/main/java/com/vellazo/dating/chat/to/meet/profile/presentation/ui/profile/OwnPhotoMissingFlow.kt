/*
 * Turns the user state flow into booleans, true only when the user's public id equals the view
 * model's publicId and the photo id is null or empty. Because it is a StateFlow, the current value
 * is checked first.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class OwnPhotoMissingFlow(private val source: StateFlow<User?>, private val model: ProfileViewModel) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(OwnPhotoMissingCollector(collector, model))
    }
}
