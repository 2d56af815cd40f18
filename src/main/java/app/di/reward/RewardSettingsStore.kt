/*
 * A suspending save and load of DailyRewardSettings, where a load always yields a non-null value.
 */
package app.di.reward

import com.vellazo.dating.chat.to.meet.entity.DailyRewardSettings

interface RewardSettingsStore {
  suspend fun saveSettings(settings: DailyRewardSettings)

  suspend fun loadSettings(): DailyRewardSettings
}
