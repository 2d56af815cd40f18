package app.daily

import com.vellazo.dating.chat.to.meet.entity.DailyRewardSettings
import kotlinx.coroutines.flow.StateFlow
import reward.model.AvailableData
import reward.model.DailyReward

interface DailyRewardController {

    /**
     * The flow's value may be null, while state is declared non-null.
     */
    val stateFlow: StateFlow<AvailableData?>

    val state: AvailableData

    val settings: DailyRewardSettings

    val rewards: ArrayList<DailyReward>

    val currentDay: Int

    suspend fun claimReward()

    suspend fun reset()

    suspend fun setClaimed(claimed: Boolean)
}
