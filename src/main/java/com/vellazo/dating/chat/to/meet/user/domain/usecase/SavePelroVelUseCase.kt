/*
 * Turns a list of ages into an IntRange, stores it with setAgeRange and then runs
 * UpdateUserUseCase.
 */
package com.vellazo.dating.chat.to.meet.user.domain.usecase

import app.api.SearchRemoteSource
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SavePelroVelUseCase(
    private val profileRepository: SearchRemoteSource,
    private val updateUserUseCase: UpdateUserUseCase
) : UseCase<SavePelroVelUseCase.Param, Unit>() {
    data class Param(val ages: List<Int>)

    override val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun execute(params: Param) {
        // An empty list returns at once, so neither the remote call nor the update runs.
        if (params.ages.isEmpty()) return
        // Only the first and last elements count, not the min or max: [18, 40, 25] gives 18..25,
        // and [21] gives 21..21.
        val ranges = IntRange(params.ages.first(), params.ages.last())
        profileRepository.setAgeRange(ranges)
        updateUserUseCase.invoke(Unit)
    }

}
