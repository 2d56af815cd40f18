/*
 * Backs the daily reward screen with mutable reward-list and loading state, plus UI flows derived
 * from the settings store, config source, bonus source and the rewardEnabled flag. One-shot
 * DailyRewardEvents go out through a buffered channel that the screen collects as eventFlow. Click
 * handlers and the navigation methods turn view ids and direct calls into events. The get-reward
 * and initial load work runs through the base class's launch helper. The nested Factory builds
 * instances, with rewardEnabled chosen per screen through FactoryCreator.
 */
package com.vellazo.dating.chat.to.meet.dailyreward.presentation.ui.daily

import androidx.annotation.IdRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import actions.SuspendStringHandler
import app.analytics.Logger2
import app.daily.DailyRewardController
import app.di.reward.BonusRewardSource
import app.di.reward.RewardNavigation
import app.domain.contracts.ProfileTextBuilder
import app.settings.SettingsStore
import app.state.DataSource2
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.core.stateInScoped
import com.vellazo.dating.chat.to.meet.dailyreward.domain.usecase.ReceiveDailyRewardUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import reward.model.DailyReward
import androidx.navigation.NavDirections

/**
 * settingStore, imageManager and moneyManager are plain parameters read only while the property
 * initializers run. rewardEnabled seeds rewardedState and rewardedMapped.
 */
class DailyRewardViewModel(
    val rewardAdMediator: SuspendStringHandler,
    val analytics: Logger2,
    settingStore: SettingsStore,
    imageManager: ProfileTextBuilder,
    val configManager: DataSource2,
    val dailyRewardNavigationManager: RewardNavigation,
    moneyManager: BonusRewardSource,
    val dailyRewardManager: DailyRewardController,
    val receiveDailyRewardUseCase: ReceiveDailyRewardUseCase,
    rewardEnabled : Boolean
) : BaseViewModel() {
    /**
     * onClick, navigateTo and openNotifications use trySend, which drops the event instead of
     * waiting when the buffer is full.
     */
    val events: Channel<DailyRewardEvent> = Channel(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    val rewardItems = MutableStateFlow<List<DailyReward>>(emptyList())
    val rewardItemsState = rewardItems.asStateFlow()

    var selectedCoins = 0

    /**
     * Starts true, before any reward data is in rewardItems.
     */
    val loading = MutableStateFlow(true)
    val loadingState = loading.asStateFlow()

    /**
     * The get-reward button's icon (the video icon when the reward needs an ad); null before the
     * config emits.
     */
    val rewardIcon = configManager.getStateFlow().rewardIconFlow()
        .stateInScoped(viewModelScope, null)

    val avatarUrl = settingStore.getUserFlow().profileSummaryFlow(imageManager)
    val balanceFlow = settingStore.getBalanceFlow()

    val moneyFlow = moneyManager.bonusUpdates

    /**
     * Sums likes, unread messages and visits. combine waits until all three flows have emitted
     * once, then re-emits on any change; for example, 2 likes, 3 unread messages and 1 visit give
     * 6.
     */
    val badgeNumber = combine(
        settingStore.getLikedCountFlow(),
        settingStore.getUnreadMessageCountFlow(),
        settingStore.getVisitCountFlow()
    ){ likesCount, chatsCount, count ->
        likesCount + chatsCount + count
    }



    /**
     * Refers to the same cold flow as badgeNumber, so each collector of either one starts its own
     * collection of the three counts.
     */
    val combinedFlow = badgeNumber

    val combinedMapped = badgeNumber.positiveFlow()


    /**
     * Seeded with rewardEnabled. rewardedFlow is this same object, so any later value set here
     * also drives rewardedCount.
     */
    val rewardedState = MutableStateFlow(rewardEnabled)
    val rewardedFlow = rewardedState
    /**
     * The sub-toolbar title (R.string.daily_reward in toolbar mode, else none). Starts eagerly, but
     * holds null until the first mapped value arrives.
     */
    val rewardedCount = rewardedFlow
        .titleResIdFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // The icon shows when the screen was not opened in toolbar mode
    val rewardedMapped = rewardedFlow.negatedFlow(rewardEnabled)

    class Factory(
        val rewardAdMediator: SuspendStringHandler,
        val analytics: Logger2,
        val settingStore: SettingsStore,
        val imageManager: ProfileTextBuilder,
        val configManager: DataSource2,
        val dailyRewardNavigationManager: RewardNavigation,
        val moneyManager: BonusRewardSource,
        val dailyRewardManager: DailyRewardController,
        val receiveDailyRewardUseCase: ReceiveDailyRewardUseCase,
        val rewardEnabled: Boolean,
    ) : ViewModelProvider.Factory {
        fun interface FactoryCreator {
            fun create(rewardEnabled: Boolean): Factory
        }

        // Passes the arguments by position, so their order must match the constructor's parameter
        // order. Like the bonus factory, it ignores modelClass.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DailyRewardViewModel(
                rewardAdMediator,
                analytics,
                settingStore,
                imageManager,
                configManager,
                dailyRewardNavigationManager,
                moneyManager,
                dailyRewardManager,
                receiveDailyRewardUseCase,
                rewardEnabled
            ) as T
        }

    }

    /**
     * View ids other than close and notification are ignored. Close logs its analytics event
     * before sending None. Notification sends the same event as openNotifications, built from
     * toCloseDirections.
     */
    fun onClick(@IdRes id: Int) {
        when (id) {
            R.id.close -> {
                analytics.logEvent("daylireward_Close")
                events.trySend(DailyRewardEvent.None)
            }
            R.id.notification -> {
                events.trySend(DailyRewardEvent.OpenNotifications(dailyRewardNavigationManager.toCloseDirections()))
            }
        }
    }

    /** Set when the shop is opened from here. */
    var isNeedToOpenShop = false

    fun navigateTo(directions: NavDirections) {
        events.trySend(DailyRewardEvent.NavigateTo(directions))
    }

    fun openNotifications() {
        events.trySend(DailyRewardEvent.OpenNotifications(dailyRewardNavigationManager.toCloseDirections()))
    }

    /**
     * Runs handleGetReward through the base class's launch helper.
     */
    fun onGetRewardClicked() {
        launch({ handleGetReward() })
    }

    /**
     * The initial load uses the same launch helper as the get-reward action.
     */
    fun onViewCreated() {
        launch({ loadRewardData() })
    }
}
