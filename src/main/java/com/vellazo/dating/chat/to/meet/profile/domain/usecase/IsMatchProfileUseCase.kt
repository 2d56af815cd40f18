/*
 * Checks on the IO dispatcher whether a public id appears in the profile list from the injected
 * source. Each call reloads the whole list rather than caching it.
 */
package com.vellazo.dating.chat.to.meet.profile.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import contract.ProfileListSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class IsMatchProfileUseCase(
    private val notificationManager: ProfileListSource
) : UseCase<IsMatchProfileUseCase.Param, Boolean>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param): Boolean {
        val publicIds = notificationManager.loadProfiles()
        // Compares only publicId, so an empty list gives false.
        return publicIds.any { it.publicId == param.publicId }
    }

    data class Param(val publicId: String)
}
