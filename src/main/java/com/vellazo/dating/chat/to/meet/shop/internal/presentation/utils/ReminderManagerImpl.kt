/*
 * Offers a reward for granting push permission: a combined flow decides whether the offer is
 * shown, and release() waits in the background for permission before granting the reward. The
 * offer stays hidden once the user's profile is marked as rewarded. release() calls
 * sendPermissionChanged(true) first, then starts the wait only for users not yet rewarded.
 */
package com.vellazo.dating.chat.to.meet.shop.internal.presentation.utils

import com.vellazo.dating.chat.to.meet.core.utils.launchSafe
import com.vellazo.dating.chat.to.meet.entity.BonusType
import app.util.AppScopes
import rewards.ui.RewardProvider
import rewards.ui.RewardRepository
import rewards.ui.SelectionListener
import app.analytics.Logger2
import app.state.DataSource2
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import app.rewards.RewardedAdController
import app.rewards.RewardedAdEvent
import app.rewards.RewardedAdEventBus
import app.settings.SettingsStore
import push.PushPermissionManager

internal class ReminderManagerImpl(
    private val pushPermissionManager: PushPermissionManager,
    private val configManager: DataSource2,
    private val settingStore: SettingsStore,
    private val userManager: RewardProvider,
    private val moneyManager: RewardRepository,
    private val presentManager: SelectionListener,
    internal val analytics: Logger2,
) : RewardedAdController {

    private var subscriptionJob: Job? = null

    private val enabledFlow = combine(
        settingStore.getUserFlow(),
        pushPermissionManager.permissionGranted
    ) { currentUser, hasPermission ->
        val isRewarded = currentUser?.profile?.frontendData?.isShopPushRewarded == true
        // Recomputed whenever either the user or the permission flow emits; config is read on each
        // emission, not observed. Example: not rewarded, feature on, permission false gives true.
        !isRewarded && configManager.getScope().enableAndroidShopPush && !hasPermission
    }

    override val isEnabled: Flow<Boolean> get() = enabledFlow

    override fun release() {
        pushPermissionManager.sendPermissionChanged(true)

        // Takes the current user value once instead of collecting the flow.
        val currentUser = settingStore.getUserFlow().value
        val isRewarded = currentUser?.profile?.frontendData?.isShopPushRewarded == true

        if (isRewarded) return

        // Cancelling the earlier job keeps only one waiting coroutine, so repeated calls cannot
        // grant the bonus twice.
        subscriptionJob?.cancel()
        // After permission arrives, the steps run in order: post the empty event, claim the push
        // bonus, notify the selection listener, reload the reward; any failure goes to
        // analytics.logError.
        subscriptionJob = AppScopes.ioScope.launchSafe(
            block = {
                // Wait until push permission is granted, then hand out the reward
                pushPermissionManager.permissionGranted.filter { it }.first()

                RewardedAdEventBus.eventChannel.trySend(RewardedAdEvent.OnRewardedAdEventEmpty)

                moneyManager.claimBonus(BonusType.PUSH_REWARD, configManager.getScope().rewardConfig.pushReward)
                presentManager.onSelected(configManager.getScope().rewardConfig.pushReward)
                userManager.loadReward()
            },
            onError = { error -> analytics.logError(error) }
        )
    }
}
