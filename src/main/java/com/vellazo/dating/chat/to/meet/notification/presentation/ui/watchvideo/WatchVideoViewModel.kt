/*
 * Drives a watch-a-video-for-coins screen. It exposes the coin balance, plus a title and a button
 * label that depend on whether the doubled reward is on offer, along with a channel of one-off UI
 * effects. A watched ad credits coins through the bonus use case, and the offer then switches to
 * the doubled amount. Finishing a doubled ad emits Retry. Analytics keys are prefixed with the
 * screen name, and the nested factory builds the view model, with its assisted factory supplying
 * that name.
 */
package com.vellazo.dating.chat.to.meet.notification.presentation.ui.watchvideo

import actions.SuspendStringHandler
import app.analytics.Logger2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.entity.BonusType
import com.vellazo.dating.chat.to.meet.notification.domain.usecase.IncreaseBonusUseCase
import app.state.DataSource2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.message.ErrorMessage
import app.message.StringResWrapper
import app.nav.actions.NavigationActions
import app.settings.SettingsStore

class WatchVideoViewModel(
    private val screenName: String?,
    settingStore: SettingsStore,
    internal val analytics: Logger2,
    internal val notificationNavigationManager: NavigationActions,
    private val increaseBonusUseCase: IncreaseBonusUseCase,
    private val rewardAdMediator: SuspendStringHandler,
    private val configManager: DataSource2,
) : BaseViewModel() {

    /**
     * Buffered, so the message sent from init is held until the UI starts collecting.
     * receiveAsFlow hands each effect to only one collector.
     */
    internal val eventChannel = Channel<NotificationWatchVideoEffect>(Channel.BUFFERED)
    internal val eventFlow = eventChannel.receiveAsFlow()

    /**
     * The balance is shown as its plain toString value, with no formatting.
     */
    internal val coinsTextFlow: Flow<String> = settingStore.getBalanceFlow().map {
        it.toString()
    }

    /**
     * False offers the base reward. showRewardedAd sets it to true after a credited ad, and
     * nothing shown here sets it back.
     */
    internal val doubleRewardState = MutableStateFlow(false)

    internal val rewardTitleFlow: Flow<Int> = doubleRewardState.map { isDoubled ->
        if (isDoubled) R.string.watch_video_money_x2 else R.string.watch_video_money
    }

    internal val watchNowFlow: Flow<StringResWrapper> = doubleRewardState.map { isDoubled ->
        val amount = if (isDoubled) configManager.getScope().rewardConfig.reward2x else configManager.getScope().rewardConfig.reward
        StringResWrapper(
            resId = R.string.watch_now_format,
            params = listOf(amount)
        )
    }

    internal var isEarnCoinsLogged: Boolean = false

    init {
        launch {
            // A StateFlow skips equal values, so repeated true assignments log the x2 event only
            // once.
            doubleRewardState.collectLatest { isDoubled ->
                if (isDoubled) {
                    analytics.logEvent(prefixedKey("EarnCoinsGetX2"))
                }
            }
        }
        // Shows the not-enough-coins message as soon as the view model is created.
        eventChannel.trySend(
            NotificationWatchVideoEffect.ShowMessage(
                errorMessage = ErrorMessage(
                    resId = R.string.not_enough_coins,
                    message = null
                ),
            )
        )
    }

    internal fun prefixedKey(key: String): String {
        // A screen named "Chat" with key "EarnCoinsGetX2" gives "Chat_EarnCoinsGetX2", and a null
        // screen name gives "_EarnCoinsGetX2".
        return "${screenName.orEmpty()}_$key"
    }

    // Shows the rewarded ad, credits the bonus and then switches to the doubled reward offer.
    fun showRewardedAd() {
        launch {
            val placementId = if (doubleRewardState.value) "LikedMe_OpenX2_reward" else "LikedMe_Open_reward"
            // A failed ad throws here, which ends the coroutine before any coins are credited or
            // the flag changes.
            rewardAdMediator.handle(placementId).getOrThrow()

            val bonusType = if (doubleRewardState.value) BonusType.REWARD_2X else BonusType.REWARD
            val count = if (doubleRewardState.value) configManager.getScope().rewardConfig.reward2x else configManager.getScope().rewardConfig.reward
            increaseBonusUseCase(
                IncreaseBonusUseCase.Param(
                    bonusType = bonusType,
                    coins = count
                )
            )

            // Retry is sent only after the doubled ad. The first ad only flips the flag.
            if (doubleRewardState.value) eventChannel.send(NotificationWatchVideoEffect.Retry)
            doubleRewardState.value = true
        }
    }

    class WatchVideoViewModelFactory(
        private val screenName: String?,
        private val settingStore: SettingsStore,
        private val analytics: Logger2,
        private val notificationNavigationManager: NavigationActions,
        private val increaseBonusUseCase: IncreaseBonusUseCase,
        private val rewardAdMediator: SuspendStringHandler,
        private val configManager: DataSource2,
    ) : ViewModelProvider.Factory {

        /**
         * Takes just the screen name, so callers need not pass the other constructor arguments.
         */
        interface AssistedFactory {
            fun create(screenName: String?): WatchVideoViewModelFactory
        }

        /**
         * modelClass is ignored, and a WatchVideoViewModel is always returned whatever type was
         * requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return WatchVideoViewModel(
                screenName = screenName,
                settingStore = settingStore,
                analytics = analytics,
                notificationNavigationManager = notificationNavigationManager,
                increaseBonusUseCase = increaseBonusUseCase,
                rewardAdMediator = rewardAdMediator,
                configManager = configManager,
            ) as T
        }
    }
}
