/*
 * Checks whether any profile loaded from the source has the given public id, and runs on the IO
 * dispatcher.
 */
package com.vellazo.dating.chat.to.meet.hot.domain.usecase

import app.hot.di.ProfileListSource

import com.vellazo.dating.chat.to.meet.core.base.UseCase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class IsMatchProfileUseCase constructor(
    private val notificationContract: ProfileListSource
) : UseCase<IsMatchProfileUseCase.Param, Boolean>() {

    data class Param(
        val publicId: String
    )

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(param: Param): Boolean {
        // The full list is loaded on every call, and an empty list gives false.
        val matches = notificationContract.loadProfiles()
        val match =
            matches.any { it.publicId == param.publicId }
        return match
    }
}
