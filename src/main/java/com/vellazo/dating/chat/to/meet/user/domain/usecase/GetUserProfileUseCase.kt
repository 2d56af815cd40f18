/*
 * Runs UpdateUserUseCase, then loads a page using the label and id from LabeledIdentity. It then
 * fetches the full profile by that result's publicId and returns it.
 */
package com.vellazo.dating.chat.to.meet.user.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import chest.model.UserProfile
import app.api.SearchRemoteSource
import app.feature.LabeledIdentity

class GetUserProfileUseCase(
    private val profileRepository: SearchRemoteSource,
    private val updateUserUseCase: UpdateUserUseCase,
    private val trackerManager: LabeledIdentity,
) : UseCase<Unit, UserProfile?>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(parameters: Unit): UserProfile? {
        // This runs before the lookup on every call; if it throws, the lookup never runs.
        updateUserUseCase(Unit)
        val user = profileRepository.loadPageForUser(
            userId = trackerManager.getLabel(),
            page = trackerManager.getId(),
        )
        val userProfile = profileRepository.fetchProfile(userId = user.publicId)
        return userProfile
    }
}
