/*
 * Exposes the notifications screen's state as flows derived from the settings store, bonus
 * repository and confirm-email repository, and turns clicks into one-off UiEvent values. Avatar
 * and banner clicks send navigation events into a buffered channel that the UI reads through
 * events. Badge count, avatar URL and balances stay cold flows that start work only when
 * collected. The confirm-email flow is turned into a StateFlow held in viewModelScope, so it has a
 * value at once.
 */
package com.vellazo.dating.chat.to.meet.notification.presentation.ui.notifications

import app.analytics.Logger2
import androidx.lifecycle.viewModelScope
import bonus.TabsInterstitialAds
import bonus.BonusRepository
import com.vellazo.dating.chat.to.meet.confirmemailrepository.api.ConfirmType
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.core.toStateFlow
import chest.model.ConfirmEmailData
import app.di8.ConfirmEmailRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import app.nav.actions.NavigationActions
import app.domain.contracts.ProfileTextBuilder
import app.settings.SettingsStore
import com.vellazo.dating.chat.to.meet.notification.domain.usecase.model.PageType

class NotificationsViewModel(
    val settingStore: SettingsStore,
    imageManager: ProfileTextBuilder,
    private val notificationNavigationManager: NavigationActions,
    moneyManager: BonusRepository,
    private val analytics: Logger2,
    val adManager: TabsInterstitialAds,
    confirmEmailManager: ConfirmEmailRepository
) : BaseViewModel() {
    /**
     * BUFFERED capacity lets trySend queue click events while no collector is active, up to the
     * channel's default buffer size.
     */
    internal val eventChannel = Channel<UiEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector and consumes it, so an event is not
     * replayed after a configuration change.
     */
    val events = eventChannel.receiveAsFlow()

    internal val navigator get() = notificationNavigationManager

    /**
     * Emits null while the user flow emits null, so the UI must handle a missing avatar.
     */
    val profileImages = settingStore.getUserFlow().map { it?.let { user -> imageManager.buildAvatarUrl(user.profile) } }

    /**
     * combine emits nothing until all three flows have emitted once, then re-sums on any change;
     * e.g. 2, 0 and 1 give 3.
     */
    val badgeNumber = combine(
        settingStore.getLikedCountFlow(),
        settingStore.getUnreadMessageCountFlow(),
        settingStore.getVisitCountFlow()
    ) { dates, msgs, lks -> dates + msgs + lks }

    /**
     * True only for a positive sum, so a badge total of 0 gives false.
     */
    val hasNotifications = badgeNumber.map { it > 0 }

    val settingsState = settingStore.getBalanceFlow()

    val balance = moneyManager.observeBalance()

    /**
     * Holds the all-default (disabled) ConfirmEmailData until the repository first emits.
     */
    val confirmEmailState = confirmEmailManager.observeConfirmation(ConfirmType.ANDROID_SETTINGS)
        .toStateFlow(viewModelScope, ConfirmEmailData())

    /** Own avatar: the tabs interstitial is requested, then the own profile opens. */
    fun onAvatarClick() {
        adManager.onCancel()
        // trySend never suspends, so this can run straight from a click handler without a
        // coroutine.
        eventChannel.trySend(UiEvent.ShowScreen(notificationNavigationManager.toMainScreen()))
    }

    /** The confirm-email banner opens the confirm-email screen. */
    fun onConfirmEmailClick() {
        eventChannel.trySend(UiEvent.ShowScreen(notificationNavigationManager.toPhotoScreen()))
    }

    /** Each page shown (swipe or tab tap) is logged with its page, as the shop pager does. */
    fun onScreenChange(position: Int) {
        // getOrNull logs nothing for a negative position or one past the last entry; position 0
        // logs "notification_" plus the first entry's name.
        PageType.entries.getOrNull(position)?.let { analytics.logEvent("notification_${it.name}") }
    }
}
