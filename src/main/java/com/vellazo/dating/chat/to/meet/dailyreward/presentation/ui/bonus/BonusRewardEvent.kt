/*
 * One-shot events for the bonus reward screen: no action, an error to show, or a destination to
 * navigate to.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.bonus

import androidx.navigation.NavDirections
import app.message.ErrorMessage

sealed interface BonusRewardEvent {
    object None : BonusRewardEvent
    class ShowError(val errorMessage: ErrorMessage) : BonusRewardEvent
    class NavigateTo(val navDirections: NavDirections) : BonusRewardEvent
}
