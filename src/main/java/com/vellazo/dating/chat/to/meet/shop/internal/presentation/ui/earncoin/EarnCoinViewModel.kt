package com.vellazo.dating.chat.to.meet.shop.internal.presentation.ui.earncoin

import app.analytics.Logger2
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import rewards.ui.RewardNavigator
import rewards.ui.RewardRepository

class EarnCoinViewModel(
    moneyManager: RewardRepository,
    private val shopNavigationManager: RewardNavigator,
    internal val analytics: Logger2
) : BaseViewModel() {

    /**
     * Buffered so effects sent while nothing collects wait instead of being dropped.
     */
    private val effectChannel = Channel<EarnCoinEffect>(Channel.BUFFERED)
    /**
     * Each effect reaches only one collector; several collectors would split them.
     */
    val effects = effectChannel.receiveAsFlow()

    // The channel and the swipe screen's directions under the names the R8 click lambdas use.
    internal val eventChannel get() = effectChannel
    internal val shopDirections get() = shopNavigationManager.shopDirections

    val coinCount = moneyManager.observeBonusCount()

    // Formats the current count against the total, e.g. "3/10"
    val coinLabels = moneyManager.bonusCountState
        .map { value -> "$value/${moneyManager.getBonusCount()}" }



    // The rate button sends the user to the profiles to like or dislike (each reaction earns progress).
    fun onAction() {
        analytics.logEvent("shop_Earn_Rate")
        effectChannel.trySend(EarnCoinEffect.ShowScreen(shopNavigationManager.shopDirections))
    }
}
