package com.vellazo.dating.chat.to.meet.presentation.ui.root

import adreaction.AdReactionManager
import app.analytics.Logger2
import app.settings.SettingsStore
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.domain.usecase.GetNewInteractiveCountAsFlowUseCase
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.stateIn

/**
 * The five-tab shell's state: the badge counts of the interactive and chats tabs, and the tab-switch ad.
 */
class RootViewModel(
    settingsStore: SettingsStore,
    getNewInteractiveCountAsFlowUseCase: GetNewInteractiveCountAsFlowUseCase,
    private val logger: Logger2,
    private val adReactionManager: AdReactionManager,
) : BaseViewModel() {

    /** Daily reward and chest available: 0, 1 or 2. */
    val interactiveBadgeCount: StateFlow<Int> = getNewInteractiveCountAsFlowUseCase(Unit)
        .catch { logger.logError(it) }
        .stateIn(this, SharingStarted.Eagerly, 0)

    val unreadMessageCount: StateFlow<Int> = settingsStore.getUnreadMessageCountFlow()

    fun onTabSelected() {
        adReactionManager.onPlacementTriggered("tabs_interstitial")
    }
}
