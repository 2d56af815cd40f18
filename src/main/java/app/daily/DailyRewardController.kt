package app.daily

import com.vellazo.dating.chat.to.meet.entity.DailyRewardSettings
import kotlinx.coroutines.flow.StateFlow
import reward.model.AvailableData
import reward.model.DailyReward

interface DailyRewardController {

    /** Advances the streak for today's launch and stores the settings. */
    suspend fun initialize()

    fun getState(): AvailableData

    fun getSettings(): DailyRewardSettings?

    suspend fun receiveReward(doubled: Boolean)

    fun getRewards(): ArrayList<DailyReward>

    /** Loads the stored settings when initialize has not run, without advancing the streak. */
    suspend fun refresh()

    fun getCurrentDay(): Int

    fun getStateFlow(): StateFlow<AvailableData>
}
