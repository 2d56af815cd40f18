/*
 * Stores daily reward settings inside a page's frontend data, where the page comes from the
 * component's preferences keyed by the tracker's install referrer and version code. Saving reloads
 * that same page, swaps only the reward settings into a copy of its frontend data, and writes the
 * copy back.
 */
package com.vellazo.dating.chat.to.meet.di.dependencies

import com.vellazo.dating.chat.to.meet.App
import com.vellazo.dating.chat.to.meet.entity.DailyRewardSettings
import com.vellazo.dating.chat.to.meet.entity.FrontendData
import app.di7.AppComponent
import app.di.reward.RewardSettingsStore

class RewardSettingsStoreImpl(
    val app: App,
    val component: AppComponent
) : RewardSettingsStore {

    override suspend fun loadSettings(): DailyRewardSettings {
        val remoteSource = component.preferences
        val userId = app.trackingComponent.tracker.getInstallReferrer()
        val page = app.trackingComponent.tracker.getVersionCode()

        val profile = remoteSource.loadPageForUser(userId, page)

        // Missing frontend data and missing reward settings both yield default settings.
        return profile.frontendData?.dailyRewardSettings ?: DailyRewardSettings()
    }

    override suspend fun saveSettings(settings: DailyRewardSettings) {
        val remoteSource = component.preferences
        val userId = app.trackingComponent.tracker.getInstallReferrer()
        val page = app.trackingComponent.tracker.getVersionCode()

        val profile = remoteSource.loadPageForUser(userId, page)
        // With no frontend data yet, the copy starts from defaults, so a first save still
        // succeeds.
        val currentFrontendData = profile.frontendData ?: FrontendData()

        val updatedFrontendData = currentFrontendData.copy(
            dailyRewardSettings = settings
        )

        component.preferences.saveFrontendData(updatedFrontendData)
    }

}
