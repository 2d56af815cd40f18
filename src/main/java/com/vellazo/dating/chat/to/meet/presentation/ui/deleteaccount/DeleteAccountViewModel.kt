/*
 * Backs the delete-account screen with two click handlers that give BaseViewModel.launch an
 * onStart disabling both buttons, an onError routed to onCallFailed, and a suspend body from the
 * run* extensions. onCallFailed logs the failure, emits a ShowError event and re-enables the
 * buttons; no shown path re-enables them after success. Screen events flow through one buffered
 * channel exposed as a flow.
 */
package com.vellazo.dating.chat.to.meet.presentation.ui.deleteaccount

import androidx.annotation.StringRes
import app.analytics.Logger2
import app.util.toErrorMessage
import com.vellazo.dating.chat.to.meet.R
import logging.ErrorLogger
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.domain.usecase.DeleteAccountRewardUseCase
import com.vellazo.dating.chat.to.meet.domain.usecase.DeleteAccountUseCase
import app.state.DataSource2
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.core.PageSelectionSource

class DeleteAccountViewModel(
    configManager: DataSource2,
    val deleteAccountUseCase: DeleteAccountUseCase,
    val deleteAccountRewardUseCase: DeleteAccountRewardUseCase,
    val presentManager: PageSelectionSource,
    val analytics: Logger2,
) : BaseViewModel() {
    /**
     * Buffered so events queue while no one collects; receiveAsFlow hands each event to a single
     * collector once, with no replay.
     */
    val eventChannel: Channel<DeleteAccountEvent> = Channel(Channel.BUFFERED)
    val events: Flow<DeleteAccountEvent> = eventChannel.receiveAsFlow()

    /**
     * Both buttons are enabled until a get or delete call starts; a failed call enables them again.
     */
    val isButtonEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val buttonsEnabled: StateFlow<Boolean> = isButtonEnabled.asStateFlow()

    /**
     * Read once from the config scope at construction; the get handler claims and reports this
     * same value.
     */
    val mutableRewardCoins = MutableStateFlow(configManager.getScope().rewardConfig.deleteAccountReward)
    val rewardCoins = mutableRewardCoins.asStateFlow()

    fun onGetClicked() {
        launch(
            onStart = { isButtonEnabled.value = false },
            onError = { e -> onCallFailed(e, "Could not get reward", R.string.could_not_get_reward) },
        ) { runGetClicked() }
    }

    fun onDeleteAccountClicked() {
        launch(
            onStart = { isButtonEnabled.value = false },
            onError = { e -> onCallFailed(e, "Could not delete account", R.string.could_not_delete_account) },
        ) { runDeleteAccountClicked() }
    }

    /** Logs the failure, shows it, and enables the buttons again so the user can retry. */
    private fun onCallFailed(e: Throwable, logMessage: String, @StringRes messageId: Int) {
        ErrorLogger.error(e, logMessage)
        // trySend because this function can't suspend; a failed send is ignored.
        eventChannel.trySend(DeleteAccountEvent.ShowError(e.toErrorMessage(messageId)))
        isButtonEnabled.value = true
    }
}
