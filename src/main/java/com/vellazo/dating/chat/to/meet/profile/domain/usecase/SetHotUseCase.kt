/*
 * Applies a hot-or-not swipe to a profile. It always fires an interstitial trigger and works out
 * the previous reaction. It then stores LIKE or DISLIKE under the user id and saves the choice
 * remotely by public id. The counter is reset only when the reaction changed.
 */
package com.vellazo.dating.chat.to.meet.profile.domain.usecase

import app.profile.state.ProfileChangesRepository
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.ReactionType
import contract.CountRepository
import contract.OnSelectListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import navigation.SearchRepository

class SetHotUseCase(
    private val hotRepository: SearchRepository,
    private val profileChangesRepository: ProfileChangesRepository,
    private val adReactionManager: OnSelectListener,
    private val moneyManager: CountRepository,
) : UseCase<SetHotUseCase.Param, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param) {
        adReactionManager.onSelected("brivofen_swipe_interstitial")
        // A stored entry wins; without one, the previous reaction comes from isLiked. The cast
        // throws if the stored value is not a ReactionType.
        val prevReaction =
            profileChangesRepository.getProfile().entries[param.userId] as ReactionType?
                ?: if (param.isLiked) ReactionType.LIKE else ReactionType.NOTHING

        val reaction = if (param.isHot) ReactionType.LIKE else ReactionType.DISLIKE
        profileChangesRepository.setReaction(param.userId, reaction)
        hotRepository.saveSearch(param.publicId, param.isHot)
        // For example, a liked profile swiped hot stays LIKE, so nothing is reset. Swiping it not
        // hot gives DISLIKE and resets the counter.
        if (prevReaction != reaction) {
            moneyManager.reset()
        }
    }

    data class Param(
        val publicId: String,
        val userId: String,
        val isHot: Boolean,
        val isLiked: Boolean
    )
}
