/*
 * Turns each profile emitted upstream into the number of photos past the first four and forwards
 * that count downstream.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector
import chest.model.UserProfile

class ExtraPhotoCountCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val userProfile = value as UserProfile?
        val photoCount = userProfile?.photos?.size ?: 0
        // Number of photos beyond the first four
        val extra = maxOf(0, photoCount - 4)
        // Six photos emit 2, while three photos or a null profile emit 0.
        collector.emit(extra)
    }
}
