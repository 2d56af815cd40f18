package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.entity.ReactionType
import kotlinx.coroutines.flow.FlowCollector
import chest.model.UserProfile

/** Emits the stored reaction for the shown profile, or LIKE / NOTHING from its liked flag. */
class ReactionTypeCollector(
    private val model: ProfileViewModel,
    private val userProfile: UserProfile,
) {
    suspend fun collect(collector: FlowCollector<ReactionType>) {
        val map = model.profileChangesUseCase(Unit).entries
        val newState =
            map[userProfile.profileInfo.userId] as ReactionType? ?: if (userProfile.profileInfo.isLiked) {
                ReactionType.LIKE
            } else {
                ReactionType.NOTHING
            }
        // Emits exactly once for each collect call.
        collector.emit(newState)
    }
}
