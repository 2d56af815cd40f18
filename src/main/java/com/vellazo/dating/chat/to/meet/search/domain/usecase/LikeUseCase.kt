/*
 * Calls loadProfileDetails for the public id and uses its Boolean result as the outcome, then
 * stores LIKE or NOTHING for the user id in ProfileChangesRepository. Only when the result is true
 * does it trigger the search like interstitial placement and refresh ReactionState, and the same
 * Boolean is returned.
 */
package com.vellazo.dating.chat.to.meet.search.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.ReactionType
import app.api.SearchRemoteSource
import app.profile.state.ProfileChangesRepository
import adreaction.AdReactionManager
import kotlinx.coroutines.Dispatchers
import app.reaction.ReactionState

/**
 * Sets reactions to a profile.
 */
class LikeUseCase(
    private val profileRepository: SearchRemoteSource,
    private val profileChangesRepository: ProfileChangesRepository,
    private val adReactionManager: AdReactionManager,
    private val moneyReactionManager: ReactionState,
) : UseCase<LikeUseCase.Param, Boolean>() {

    override val dispatcher = Dispatchers.IO

    override suspend fun execute(params: Param): Boolean {
        val likeResult = profileRepository.loadProfileDetails(params.publicId)

        profileChangesRepository.setReaction(
            userId = params.userId,
            reactionType = when (likeResult) {
                true -> ReactionType.LIKE
                else -> ReactionType.NOTHING
            },
        )

        if (likeResult.not()) return likeResult

        with(adReactionManager) {
            onPlacementTriggered(
                placement = "search_like_interstitial",
            )
        }
        moneyReactionManager.refresh()
        return likeResult
    }

    data class Param(val publicId: String, val userId: String)
}
