/*
 * Tracks a seven-day reward streak and whether its normal and doubled rewards can be claimed.
 * initialize loads the stored settings, advances or resets the streak day against the reward
 * clock, then saves and holds the result; refresh only loads the settings when none are held.
 * Every change to the held settings republishes the two flags from getState through the state
 * flow. getRewards and getRewardAmount turn the streak into per-day entries and configured
 * amounts.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.domain.manager

import app.analytics.Logger2
import com.vellazo.dating.chat.to.meet.entity.DailyRewardSettings
import app.state.DataSource2
import app.daily.DailyRewardController
import app.di.reward.RewardClock
import app.di.reward.RewardSettingsStore
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.ErrorLogger
import reward.model.AvailableData
import reward.model.DailyReward
import app.util.DateUtils2

class DailyRewardManagerImpl(
    private val settingsRepository: RewardSettingsStore,
    private val timeManager: RewardClock,
    private val analytics: Logger2,
    private val configManager: DataSource2
) : DailyRewardController {

    /**
     * Null until initialize succeeds or refresh loads it; while null nothing is available and
     * receiveReward does nothing.
     */
    private var settings: DailyRewardSettings? = null

    /**
     * Initialized after settings, which is still null here, so the flow starts with both flags
     * false.
     */
    private val state = MutableStateFlow(getState())


    override suspend fun initialize() {
        // A failed load, computation or save leaves the held settings and state unchanged.
        runCatching {
            createSettings()
                .also { settingsRepository.saveSettings(it) }
        }.onSuccess {
            settings = it
            state.value = getState()
        }.onFailure { e ->
            ErrorLogger.logError(e, "Could not init daily reward")
            analytics.logError(e)
        }
    }

    // Advances the streak when the app is opened on the next calendar day;
    // a gap of more than one day or a completed week starts over at day 0.
    private suspend fun createSettings(): DailyRewardSettings {
        val settings = settingsRepository.loadSettings()
        val lastLaunch = settings.launchTimeMillis
        val lastReward = timeManager.getLastRewardTime()
        // The reward clock time becomes the launch time that the next call compares against.
        var updated = settings.copy(launchTimeMillis = lastReward)
        if (lastLaunch == null) {
            updated = updated.copy(day = 0, receiveDay = null, receiveDay2x = null)
        } else {
            val lastDay = Calendar.getInstance().apply { timeInMillis = lastLaunch }
                .let { DateUtils2.getDayNumber(it) }
            val currentDay = Calendar.getInstance().apply { timeInMillis = lastReward }
                .let { DateUtils2.getDayNumber(it) }
            // Rounded: across a clock change two day starts are 23 or 25 hours apart.
            val diff = Math.round((currentDay - lastDay).toDouble() / TimeUnit.DAYS.toMillis(1))
            if (diff > 1 || diff < 0) {
                updated = updated.copy(day = 0, receiveDay = null, receiveDay2x = null)
            } else if (diff == 1L) {
                // A null day counts as -1 and so becomes 0; day 6 becomes 7, which restarts at 0
                // with both claims cleared. When diff is 0 the stored day is kept.
                val currentDay = (settings.day ?: -1) + 1
                if (currentDay >= 7) {
                    updated = updated.copy(day = 0, receiveDay = null, receiveDay2x = null)
                } else {
                    updated = updated.copy(day = currentDay)
                }
            }

        }
        return updated
    }

    fun getRewardAmount(day: Int): Int {
        // Indices 0 to 5 map to day1 through day6; 6 and any other value, negatives included, map
        // to day7.
        return when (day) {
            0 -> configManager.getScope().rewardConfig.dailyReward.day1
            1 -> configManager.getScope().rewardConfig.dailyReward.day2
            2 -> configManager.getScope().rewardConfig.dailyReward.day3
            3 -> configManager.getScope().rewardConfig.dailyReward.day4
            4 -> configManager.getScope().rewardConfig.dailyReward.day5
            5 -> configManager.getScope().rewardConfig.dailyReward.day6
            else -> configManager.getScope().rewardConfig.dailyReward.day7
        }
    }

    override fun getState(): AvailableData {

        val settings = this@DailyRewardManagerImpl.settings
        val receiveDay = settings?.receiveDay

        // Available when no normal claim is stored or the streak day is past the claimed day; a
        // null day counts as -1.
        val isAvailable = when {
            settings == null -> false
            receiveDay == null -> true
            (settings.day ?: -1) > receiveDay -> true
            else -> false
        }

        // The doubled claim is offered only once the normal one is taken. For example, day 2,
        // receiveDay 2 and receiveDay2x 1 give false and then true, because 1 < 2.
        val isAvailable2x = when {
            isAvailable -> false
            settings == null -> false
            settings.receiveDay2x == null -> true
            else -> {
                val receiveDay2x = settings.receiveDay2x ?: 0
                receiveDay2x < (receiveDay ?: 0)
            }
        }

        return AvailableData(isAvailable, isAvailable2x)
    }

    override fun getSettings(): DailyRewardSettings? {
        return settings
    }

    override suspend fun receiveReward(doubled: Boolean) {
        val settings = settings ?: return
        // A doubled claim only marks receiveDay2x; a normal claim sets receiveDay and keeps
        // receiveDay2x.
        val updated = when {
            doubled ->
                settings.copy(receiveDay2x = settings.day)

            else -> settings.copy(receiveDay = settings.day, receiveDay2x = settings.receiveDay2x)
        }
        // Saved before the memory update, so a failing save leaves the held settings and published
        // state as they were.
        settingsRepository.saveSettings(updated)
        this.settings = updated
        this.state.value = getState()
    }

    override fun getRewards(): java.util.ArrayList<DailyReward> {
        val rewards = ArrayList<DailyReward>()

        val currentDay = settings?.day
        val receiveDay = settings?.receiveDay
        (0 until 7).forEach { day->
            val isChecked = when {
                currentDay == null -> false
                day != currentDay -> false
                day == receiveDay -> false
                else -> true
            }

            // With day 3 and receiveDay 2, days 0 to 2 are received and only day 3 is checked,
            // since it is current and unclaimed.
            val isReceived = when {
                day < (currentDay ?: -1) -> true
                receiveDay == day -> true
                else -> false
            }
            rewards.add(
                DailyReward(
                    day,
                    isChecked,
                    isReceived,
                    getRewardAmount(day)
                )
            )
        }
        return rewards
    }

    override suspend fun refresh() {
        if (this.settings == null) {
            // Loads the settings without the streak advance and save that initialize performs.
            this.settings = settingsRepository.loadSettings()
            this.state.value = this.getState()
        }
    }

    override fun getCurrentDay(): Int {
        // Returns the configured amount for the current day, falling back to index 0 when no
        // settings or day are held.
        return getRewardAmount(settings?.day ?: 0)
    }

    override fun getStateFlow(): StateFlow<AvailableData> {
        return state.asStateFlow()
    }

}
