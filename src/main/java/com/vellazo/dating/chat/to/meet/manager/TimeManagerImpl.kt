/*
 * Saves each fetched server time in settings and reports the current time as the later of that
 * saved value and the device clock.
 */
package com.vellazo.dating.chat.to.meet.manager

import app.core.TimeManager
import app.settings.SettingsStore
import app.usecase4.UserUseCase

internal class TimeManagerImpl(
    private val getServerTimeMillisUseCase: UserUseCase,
    private val settingStore: SettingsStore,
) : TimeManager {

    override suspend fun fetchServerTime(): Long {
        val serverTime = getServerTimeMillisUseCase.invoke(Unit)
        // Saved so that currentTime can use it after this call returns.
        settingStore.lastServerTimeMillis = serverTime
        return serverTime
    }

    override suspend fun syncTime() {
        fetchServerTime()
    }

    override fun currentTime(): Long {
        // For example, a saved value of 1000 with a device clock of 900 gives 1000.
        return kotlin.math.max(settingStore.lastServerTimeMillis, System.currentTimeMillis())
    }
}
