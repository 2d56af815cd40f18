/*
 * Reads the view model's filter state, saves it as search settings, then sends Idle and triggers
 * the ad placement; a throw at any step skips the steps after it.
 */
package com.vellazo.dating.chat.to.meet.search.presentation.ui.settings

import com.vellazo.dating.chat.to.meet.entity.GenderSearch
import com.vellazo.dating.chat.to.meet.search.domain.usecase.SaveSearchSettingsUseCase

internal suspend fun SettingsViewModel.continueClickedSteps() {

    analytics.logEvent("search_Filter_Continue")

    // Female wins over male and male over both; with no flag set it throws, so nothing is saved.
    val search = when {
        isFemaleSelectedState.value -> GenderSearch.FEMALE
        isMaleSelectedState.value -> GenderSearch.MALE
        isBothSelectedState.value -> GenderSearch.BOTH
        else -> throw IllegalStateException()
    }
    val isOnline = extraOptionState.value
    // The first and last values become ageMin and ageMax, truncated by toInt: [24.7, 40.0] saves
    // 24 and 40.
    val values = ageValues.value
    saveSearchSettingsUseCase(
        SaveSearchSettingsUseCase.Param(
            gender = search,
            isOnline = isOnline,
            ageMin = values.first().toInt(),
            ageMax = values.last().toInt()
        )
    )
    eventChannel.send(SettingsSideEffect.Idle)
    adReactionManager.onPlacementTriggered(placement)
}
