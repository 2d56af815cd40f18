/*
 * Holds what the bonus reward screen is built with: reward id, ad placement, analytics event
 * names, a navigation flag and the services it calls. It also holds a visibility flag and a
 * buffered event channel. The get-reward action is an extension function that reads these
 * properties and sends into the channel, and the screen collects eventFlow. Instances come from
 * the nested Factory, whose FactoryCreator takes only the per-screen values.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.bonus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import actions.SuspendStringHandler
import app.analytics.Logger2
import app.di.reward.RewardNavigation
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.dailyreward.domain.usecase.ReceiveDailyRewardUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class BonusRewardViewModel(
    val rewardId: Int,
    val placement: String,
    val onCloseButtonEvent: String,
    val onGetButtonEvent: String,
    val navigateAfterReward: Boolean,
    val rewardAdMediator: SuspendStringHandler,
    val analytics: Logger2,
    val dailyRewardNavigationManager: RewardNavigation,
    val receiveDailyRewardUseCase: ReceiveDailyRewardUseCase
) : BaseViewModel() {
    /**
     * The buffer lets events queue while no collector is active. receiveAsFlow hands each event to
     * exactly one collector, so two collectors would split the events between them.
     */
    val events: Channel<BonusRewardEvent> = Channel(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    /**
     * Starts true, so the screen begins visible.
     */
    val visible = MutableStateFlow(true)
    val visibleState = visible.asStateFlow()


    class Factory(
        val rewardId: Int,
        val placement: String,
        val onCloseButtonEvent: String,
        val onGetButtonEvent: String,
        val navigateAfterReward: Boolean,
        val rewardAdMediator: SuspendStringHandler,
        val analytics: Logger2,
        val dailyRewardNavigationManager: RewardNavigation,
        val receiveDailyRewardUseCase: ReceiveDailyRewardUseCase,
    ) : ViewModelProvider.Factory {
        // Ignores modelClass and always builds a BonusRewardViewModel, so the unchecked cast holds
        // only when this factory is asked for that class.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return BonusRewardViewModel(
                rewardId = rewardId,
                placement =placement,
                onCloseButtonEvent = onCloseButtonEvent,
                onGetButtonEvent = onGetButtonEvent,
                navigateAfterReward = navigateAfterReward,
                rewardAdMediator = rewardAdMediator,
                analytics =analytics,
                dailyRewardNavigationManager = dailyRewardNavigationManager,
                receiveDailyRewardUseCase = receiveDailyRewardUseCase,
            ) as T
        }

        // Takes only the five screen-specific values, in a different order from the constructor,
        // so an implementation must supply the other four dependencies itself.
        fun interface FactoryCreator {
            fun create(
                placement: String,
                onCloseButtonEvent: String,
                navigateAfterReward: Boolean,
                rewardId: Int,
                onGetButtonEvent: String,
            ): Factory
        }
    }
}
