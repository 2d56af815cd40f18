/*
 * Turns settings, unread, daily reward and chest sources into flows for the interactive screen. It
 * exposes the avatar URL, the balance, the badge count and the list items. Effects travel through
 * a buffered channel, and the view model passes itself to the click actions.
 */
package com.vellazo.dating.chat.to.meet.interactive.internal.presentation.ui.interactive

import app.daily.DailyRewardController
import app.domain.contracts.ProfileTextBuilder
import app.nav.NavActions
import app.nav.ScreenStateSource
import app.nav.UnreadCountSource
import app.settings.SettingsStore
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import interactive.adapter.InteractiveItem
import actions.ChestTimerClickAction
import actions.DailyRewardClickAction
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

class InteractiveViewModel(
    settingStore: SettingsStore,
    imageManager: ProfileTextBuilder,
    moneyReactionManager: UnreadCountSource,
    interactiveNavigationManager: NavActions,
    chestManager: ScreenStateSource,
    dailyRewardManager: DailyRewardController
) : BaseViewModel() {
    val navigationManager = interactiveNavigationManager
    /**
     * A buffered channel lets senders queue effects without waiting for a collector, and they
     * suspend only once the buffer is full. With receiveAsFlow, each effect reaches just one
     * collector.
     */
    internal val actions = Channel<InteractiveEffect>(Channel.BUFFERED)
    val actionFlow = actions.receiveAsFlow()
    /**
     * Emits the avatar URL built from the user's profile, or null while there is no user.
     */
    val userDisplayNameFlow = settingStore.getUserFlow().map { user ->
        user?.let { imageManager.buildAvatarUrl(it.profile) }
    }
    val settingsState = settingStore.getBalanceFlow()
    val moneyReactionsFlow = moneyReactionManager.unreadCount
    // Sum of the three counters shown on the badge.
    val badgeNumberFlow = combine(
        settingStore.getLikedCountFlow(),
        settingStore.getUnreadMessageCountFlow(),
        settingStore.getVisitCountFlow()
    ) { likes, unread, chestCount ->
        likes + unread + chestCount
    }
    /**
     * For example, 2 likes, 3 unread and 0 visits give 5, so this emits true. A sum of zero hides
     * the badge.
     */
    val hasBadgeFlow = badgeNumberFlow.map { it > 0 }
    /**
     * Combine emits nothing until both sources have emitted once. After that it rebuilds the list
     * whenever either source changes.
     */
    val itemsFlow = combine(dailyRewardManager.getStateFlow(), chestManager.state) { availableData, chestTimer ->
        buildList {
            // The reward icon always comes first. Its done mark shows while the reward is not
            // available.
            add(
                InteractiveItem.Icon(
                    onItemClicked = DailyRewardClickAction(settingStore, dailyRewardManager, this@InteractiveViewModel),
                    isDoneVisible = !availableData.isAvailable
                ),
            )
            // A null chest state leaves the list with just the icon.
            chestTimer?.let {
                val action = ChestTimerClickAction(this@InteractiveViewModel)
                add(InteractiveItem.Timer(chestTimer = it, onItemClicked = action))
            }
        }
    }
}
