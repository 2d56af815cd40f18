/*
 * Keeps a login and password as screen state and turns screen events into one-shot actions sent to
 * the screen. dispatchEvent maps each event to an action. The copy events read the current state,
 * so a missing login or password sends nothing. Actions go through a buffered channel exposed as a
 * flow that the screen collects. Factory builds the view model from the pair, and AssistedFactory
 * produces a Factory from the same two values.
 */
package com.vellazo.dating.chat.to.meet.feature.account.presentation.passwordInfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.passwordinfo.ui.PasswordInfoEvent
import app.passwordinfo.ui.PasswordInfoStateUi

import com.vellazo.dating.chat.to.meet.R

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class PasswordInfoViewModel(
    login: String,
    password: String
) : BaseViewModel() {

    private val mutableState = MutableStateFlow(
        PasswordInfoStateUi(
            login = login,
            password = password
        )
    )
    val state: StateFlow<PasswordInfoStateUi> = mutableState.asStateFlow()

    /**
     * With a buffered channel, trySend returns without suspending, and receiveAsFlow hands each
     * action to one collector only once.
     */
    private val eventChannel = Channel<PasswordInfoAction>(Channel.BUFFERED)
    val events: Flow<PasswordInfoAction> = eventChannel.receiveAsFlow()

    /**
     * A tap on the login or password copies it (an absent one copies nothing). As in the question
     * dialog (whose "Cancel" is its confirm button), Cancel confirms (the parent stays) and Ok
     * dismisses (the parent goes on, e.g. logs out).
     */
    fun dispatchEvent(event: PasswordInfoEvent) {
        val action = when (event) {
            PasswordInfoEvent.CopyLogin -> state.value.login?.let { PasswordInfoAction.CopyAction(it, R.string.login_copied) }
            PasswordInfoEvent.CopyPassword -> state.value.password?.let { PasswordInfoAction.CopyAction(it, R.string.password_copied) }
            PasswordInfoEvent.Ok -> PasswordInfoAction.DismissAction
            PasswordInfoEvent.Cancel -> PasswordInfoAction.ConfirmAction
        } ?: return
        eventChannel.trySend(action)
    }

    class Factory(
        private val login: String,
        private val password: String
    ) : ViewModelProvider.Factory {

        /**
         * The modelClass argument is ignored, so any requested class gets a PasswordInfoViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            PasswordInfoViewModel(login, password) as T

        interface AssistedFactory {
            fun create(
                login: String,
                password: String
            ): Factory
        }
    }
}
