package com.vellazo.dating.chat.to.meet.feature.account.presentation.passwordInfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.passwordinfo.ui.PasswordInfoState

import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

internal class PasswordInfoViewModel(
    login: String,
    password: String
) : BaseViewModel() {

    /**
     * State starts from the login and password given at construction.
     */
    private val mutableState = MutableStateFlow(
        PasswordInfoState(
            login = login,
            password = password
        )
    )
    val state: StateFlow<PasswordInfoState> = mutableState.asStateFlow()

    /**
     * A buffered channel keeps events sent while no one collects, and receiveAsFlow hands each
     * event to only one collector.
     */
    private val eventChannel = Channel<PasswordInfoAction>(Channel.BUFFERED)
    val events: Flow<PasswordInfoAction> = eventChannel.receiveAsFlow()

    class Factory(
        private val login: String,
        private val password: String
    ) : ViewModelProvider.Factory {

        // The cast never checks modelClass, so every request returns a PasswordInfoViewModel.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            PasswordInfoViewModel(login, password) as T

        interface PasswordInfoViewModelFactory {
            fun create(
                login: String,
                password: String
            ): Factory
        }
    }
}
