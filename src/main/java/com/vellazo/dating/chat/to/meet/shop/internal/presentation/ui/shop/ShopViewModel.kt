/*
 * Holds the shop screen's state and its one-shot events. Balance text and the page list are flows
 * that the screen observes, and pageTypes is rebuilt whenever the email-confirmation state or the
 * reminder flag changes. Rewarded-ad handling stores the placement, runs the ad through
 * rewardAdMediator, grants the configured reward and sends a navigation event.
 * ShopRewardErrorListener reuses these public members for its retry path.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.shop

import actions.SuspendStringHandler
import app.analytics.Logger2
import androidx.lifecycle.viewModelScope
import com.vellazo.dating.chat.to.meet.confirmemailrepository.api.ConfirmType
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.core.toStateFlow
import com.vellazo.dating.chat.to.meet.entity.BonusType
import com.vellazo.dating.chat.to.meet.shop.internal.domain.model.PageType
import com.vellazo.dating.chat.to.meet.shop.internal.domain.usecase.IncreaseBonusUseCase
import app.state.DataSource2
import app.di8.ConfirmEmailRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import rewards.ui.RewardNavigator
import app.rewards.RewardedAdController
import app.settings.SettingsStore

class ShopViewModel(
    settingStore: SettingsStore,
    confirmEmailManager: ConfirmEmailRepository,
    reminderManager: RewardedAdController,
    val analytics: Logger2,
    val increaseBonusUseCase: IncreaseBonusUseCase,
    val shopNavigationManager: RewardNavigator,
    val configManager: DataSource2,
    val rewardAdMediator: SuspendStringHandler,
) : BaseViewModel() {

    /**
     * Buffered so that sends do not suspend while the screen is not collecting, up to the buffer's
     * capacity; receiveAsFlow hands each event to a single collector.
     */
    val events = Channel<ShopEvent>(Channel.BUFFERED)
    val eventFlow: Flow<ShopEvent> = events.receiveAsFlow()

    // Placement of the rewarded ad being shown; kept so the ad can be retried after an error
    var placement: String? = null

    val balanceText: Flow<String> = settingStore.getBalanceFlow().map { balance -> balance.toString() }

    /**
     * Starts as an empty list until both sources have emitted, because combine waits for a first
     * value from each.
     */
    val pageTypes: StateFlow<List<PageType>> = confirmEmailManager
        .observeConfirmation(ConfirmType.ANDROID_SHOP)
        .combine(reminderManager.isEnabled) { confirmState, isReminderEnabled ->
            buildList {
                // The reminder page takes priority over the confirm page. With the reminder and
                // confirmation both enabled the list is [REMINDER, ADD_COIN, EARN_COIN], and with
                // both off it is [ADD_COIN, EARN_COIN].
                if (isReminderEnabled) {
                    add(PageType.REMINDER)
                } else if (confirmState.isEnabled) {
                    add(PageType.CONFIRM)
                }
                add(PageType.ADD_COIN)
                add(PageType.EARN_COIN)
            }
        }
        .toStateFlow(viewModelScope, emptyList())

    // Shows the rewarded ad for placement and grants its coins, then opens the x2 bonus screen; a
    // failed ad opens the reward-error dialog (its retry comes back through ShopRewardErrorListener).
    fun onShowRewardedAdClicked(placement: String) {
        launch(
            onError = { events.trySend(ShopEvent.NavigateToDestination(shopNavigationManager.rewardDestination)) },
        ) {
            this@ShopViewModel.placement = placement
            // getOrThrow turns a failed result into an exception, so the onError branch runs and
            // no bonus is granted.
            rewardAdMediator.handle(placement).getOrThrow()
            val reward = configManager.getScope().rewardConfig.reward
            increaseBonusUseCase(IncreaseBonusUseCase.Param(BonusType.REWARD, reward))
            events.send(ShopEvent.NavigateWithDirections(shopNavigationManager.getDetailDestination(reward)))
            this@ShopViewModel.placement = null
        }
    }
}
