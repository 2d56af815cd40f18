package com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount

import app.analytics.Logger2
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.domain.usecase.DeleteAccountRewardUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.DeleteAccountUseCase
import config.ConfigManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import present.PresentManager

class DeleteAccountViewModel(
    configManager: ConfigManager,
    val deleteAccountUseCase: DeleteAccountUseCase,
    val deleteAccountRewardUseCase: DeleteAccountRewardUseCase,
    val presentManager: PresentManager,
    val analytics: Logger2,
) : BaseViewModel() {
    /**
     * Buffered, so sending rarely suspends. receiveAsFlow hands each event to a single collector,
     * once.
     */
    val eventChannel: Channel<DeleteAccountEvent> = Channel(Channel.BUFFERED)
    val events: Flow<DeleteAccountEvent> = eventChannel.receiveAsFlow()

    /**
     * Starts true, so the screen shows loading until something sets it false.
     */
    val loading: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = loading.asStateFlow()

    /**
     * Config is read once at construction, so later config changes do not reach this value.
     */
    val mutableRewardCoins = MutableStateFlow(configManager.config().deleteAccount.initialRewardCoins)
    val rewardCoins = mutableRewardCoins.asStateFlow()
}
