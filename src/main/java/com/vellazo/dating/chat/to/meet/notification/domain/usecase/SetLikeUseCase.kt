/*
 * Syncs the stored reaction for a user with the server. It loads the liked state of the profile by
 * public id and records LIKE or NOTHING under the user id, on the IO dispatcher.
 */
package com.vellazo.dating.chat.to.meet.notification.domain.usecase

import app.api.SearchRemoteSource
import app.profile.state.ProfileChangesRepository
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.ReactionType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SetLikeUseCase(
    private val profileRepository: SearchRemoteSource,
    private val profileChangesRepository: ProfileChangesRepository,
) :
    UseCase<SetLikeUseCase.Param, Unit>() {

    data class Param(val userId: String, val publicId: String)

    override val dispatcher: CoroutineDispatcher get() = Dispatchers.IO

    override suspend fun execute(param: Param) {
        // If this load throws, setReaction is not reached and no reaction is recorded.
        val isLiked = profileRepository.loadProfileDetails(param.publicId)
        // A false result is written as NOTHING rather than skipped, so every successful call
        // updates the repository.
        profileChangesRepository.setReaction(
            userId = param.userId, if (isLiked) {
                ReactionType.LIKE
            } else {
                ReactionType.NOTHING
            }
        )
    }

}
