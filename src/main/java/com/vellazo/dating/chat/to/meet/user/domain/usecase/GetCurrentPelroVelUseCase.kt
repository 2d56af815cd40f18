/*
 * Builds the age filter for search. It reads the first saved search settings and takes the first
 * and last values of the available age list. It returns a LookingAge with the selected pair and
 * those two values as limits, or null when the settings or the age list are missing.
 */
package com.vellazo.dating.chat.to.meet.user.domain.usecase

import app.feature.IdListProvider
import model.LookingAge
import app.settings.SettingsStore
import com.vellazo.dating.chat.to.meet.core.base.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlin.ranges.IntRange

class GetCurrentPelroVelUseCase(
    private val settingStore: SettingsStore,
    private val ageManager: IdListProvider
) : UseCase<Unit, LookingAge?>() {

    override val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    override suspend fun execute(param: Unit): LookingAge? = fetchPelroVel()
    private suspend fun fetchPelroVel(): LookingAge? {
        // If the flow completes without emitting, or its first value is null, the result is null.
        val settings = settingStore.searchSettingsFlow.firstOrNull() ?: return null
        val ageRange = ageManager.getIds()
        if (ageRange.isEmpty()) return null
        val ageIntRange = IntRange(ageRange.first(), ageRange.last())
        val ageMin = settings.ageMin
        val ageMax = settings.ageMax
        // Saved ages outside the available range fall back to the whole range
        val combinedAges = if (ageIntRange.contains(ageMin) && ageIntRange.contains(ageMax)) {
            listOf(ageMin.toFloat(), ageMax.toFloat())
        } else {
            listOf(ageRange.first().toFloat(), ageRange.last().toFloat())
        }
        return LookingAge(
            combinedAges,
            ageIntRange.first.toFloat(),
            ageIntRange.last.toFloat()
        )
    }
}
