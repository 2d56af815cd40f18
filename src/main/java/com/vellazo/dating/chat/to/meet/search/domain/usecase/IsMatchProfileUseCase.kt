/*
 * Reports whether a public id appears among the profiles from ProfileListSource.loadProfiles,
 * running the check on the IO dispatcher.
 */
package com.vellazo.dating.chat.to.meet.search.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import com.vellazo.dating.chat.to.meet.entity.Profile
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import app.hot.di.ProfileListSource

class IsMatchProfileUseCase(
    private val notificationManager: ProfileListSource,
) : UseCase<IsMatchProfileUseCase.Param, Boolean>() {

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Stops at the first profile whose publicId equals the parameter exactly; an empty profile
     * list yields false.
     */
    override suspend fun execute(params: Param): Boolean = notificationManager
        .loadProfiles()
        .any { profile: Profile -> profile.publicId == params.publicId }

    data class Param(val publicId: String)
}
