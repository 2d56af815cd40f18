/*
 * One-shot events for the daily reward screen: no action, an error, a navigation target, or
 * directions for opening notifications.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily

import androidx.navigation.NavDirections
import app.message.ErrorMessage

sealed interface DailyRewardEvent {
    object None : DailyRewardEvent
    class ShowError(val errorMessage: ErrorMessage) : DailyRewardEvent
    class NavigateTo(val navDirections: NavDirections) : DailyRewardEvent
    class OpenNotifications(val navDirections: NavDirections) : DailyRewardEvent
}
