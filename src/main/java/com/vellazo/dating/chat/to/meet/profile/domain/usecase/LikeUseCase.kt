/*
 * Records a like on a profile and returns the Boolean from the remote source as the match flag. If
 * the profile was not already liked, it first fires an interstitial trigger and resets a counter.
 * It then fetches the flag, stores a reaction for the user id and returns the flag.
 */
package com.vellazo.dating.chat.to.meet.profile.domain.usecase

import app.api.SearchRemoteSource
import app.profile.state.ProfileChangesRepository
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.ReactionType
import contract.CountRepository
import contract.OnSelectListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class LikeUseCase(
    private val profileRepository: SearchRemoteSource,
    private val profileChangesRepository: ProfileChangesRepository,
    private val adReactionManager: OnSelectListener,
    private val moneyManager: CountRepository
) : UseCase<LikeUseCase.Param, Boolean>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param): Boolean {
        // Already-liked profiles skip the trigger and the reset, so a repeated like does not fire
        // them again.
        if (!param.isLiked) {
            adReactionManager.onSelected("search_like_interstitial")
            moneyManager.reset()
        }
        val isMatch = profileRepository.loadProfileDetails(param.publicId)
        // A false result stores NOTHING rather than DISLIKE.
        profileChangesRepository.setReaction(param.userId, if (isMatch) ReactionType.LIKE else ReactionType.NOTHING)
        return isMatch
    }

    data class Param(val publicId: String, val userId: String, val isLiked: Boolean)
}
