package com.vellazo.dating.chat.to.meet.domain.usecase

import com.vellazo.dating.chat.to.meet.core.base.UseCase
import app.daily.DailyRewardController
import app.util.DateUtils2
import kotlinx.coroutines.Dispatchers
import app.settings.SettingsStore
import java.util.Calendar

class ShouldShowDailyRewardUseCase(
    private val dailyRewardManager: DailyRewardController,
    private val settingStore: SettingsStore
) : UseCase<Unit, Boolean>() {

    override val dispatcher = Dispatchers.IO

    override suspend fun execute(parameters: Unit): Boolean {
        // The state is read only after initialize() returns.
        dailyRewardManager.initialize()
        return if (dailyRewardManager.getState().isAvailable) {
            // A chest time of zero or less skips the day comparison and shows the reward.
            if (settingStore.mainDailyRewardLaunchTimeMillis > 0L) {
                val now = System.currentTimeMillis()
                val chestTime = settingStore.mainDailyRewardLaunchTimeMillis
                // Compare calendar days, not elapsed time
                val diff =
                    DateUtils2.startOfDay(Calendar.getInstance().apply { timeInMillis = now }) -
                        DateUtils2.startOfDay(Calendar.getInstance().apply { timeInMillis = chestTime })
                // Chest at 23:50 yesterday, now 00:10: the start-of-day difference is positive,
                // so true. On the same calendar day the difference is 0, so false.
                diff > 0L
            } else {
                true
            }
        } else {
            false
        }
    }
}
