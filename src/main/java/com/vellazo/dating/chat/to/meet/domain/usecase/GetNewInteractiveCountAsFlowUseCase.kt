/*
 * Emits a count from 0 to 2: one for an available daily reward plus one for a chest in the
 * Available state. It is recomputed whenever a source flow emits, and nothing is emitted until
 * every source has emitted once.
 */
package com.vellazo.dating.chat.to.meet.domain.usecase

import app.chest.ChestManager
import app.daily.DailyRewardController
import base.ParamResult
import chest.model.ChestTimerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import app.settings.SettingsStore

class GetNewInteractiveCountAsFlowUseCase(
    private val dailyRewardManager: DailyRewardController,
    private val settingStore: SettingsStore,
    private val chestManager: ChestManager,
) : ParamResult<Unit, Flow<Int>>() {
    override fun execute(parameters: Unit): Flow<Int> {
        return combine(
            isDailyRewardAvailable(),
            chestManager.chestState
        ) { dailyRewardAvailable, chest ->
            (if (dailyRewardAvailable) 1 else 0) + (if (chest is ChestTimerState.Available) 1 else 0)
        }
    }

    private fun isDailyRewardAvailable(): Flow<Boolean> {
        return combine(
            dailyRewardManager.getStateFlow(),
            settingStore.getMutualCountFlow()
        ) { calendarState, _ ->
            calendarState?.isAvailable == true
        }
    }
}
