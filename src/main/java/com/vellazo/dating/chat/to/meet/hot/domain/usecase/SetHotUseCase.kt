/*
 * Records a hot-or-not choice on a profile. It stores LIKE or DISLIKE, saves the search result,
 * and refreshes the count source only when the reaction changed.
 */
package com.vellazo.dating.chat.to.meet.hot.domain.usecase

import app.hot.di.TextListener
import app.hot.di.UnreadCountSource
import app.profile.state.ProfileChangesRepository

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.ReactionType

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import navigation.SearchRepository

class SetHotUseCase constructor(
    private val hotRepository: SearchRepository,
    private val profileChangesRepository: ProfileChangesRepository,
    private val adReactionManager: TextListener,
    private val moneyReactionManager: UnreadCountSource
) : UseCase<SetHotUseCase.Param, Unit>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param) {
        adReactionManager.accept("brivofen_swipe_interstitial")
        // This must be read before setReaction overwrites it. With no stored entry it falls back
        // to isLiked: with isLiked false it is NOTHING, so isHot true gives LIKE, a change, and a
        // refresh.
        val currentReaction =
            profileChangesRepository.getProfile().entries[param.userId]
                ?: if (param.isLiked) ReactionType.LIKE else ReactionType.NOTHING
        val reaction =
            if (param.isHot) ReactionType.LIKE
            else ReactionType.DISLIKE
        profileChangesRepository.setReaction(param.userId, reaction)
        hotRepository.saveSearch(param.publicId, param.isHot)
        // With isLiked true, no stored entry and isHot true, both sides are LIKE, so there is no
        // refresh.
        if (currentReaction != reaction) {
            moneyReactionManager.refresh()
        }
    }

    data class Param(
        val publicId: String,
        val userId: String,
        val isHot: Boolean,
        val isLiked: Boolean
    )
}
