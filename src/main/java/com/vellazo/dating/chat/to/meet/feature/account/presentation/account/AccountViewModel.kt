package com.vellazo.dating.chat.to.meet.feature.account.presentation.account

import ads.AdvertisingInterstitialManager
import app.account.ui.AccountStateUi
import app.analytics.Logger2
import app.callback.SuspendAction
import app.callback.SuspendTask
import app.settings.SettingsStore
import app.util.toErrorMessage
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.deleteAccount as deleteAccountNow
import com.vellazo.dating.chat.to.meet.feature.account.presentation.account.logout as logoutNow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow
import nav.DeleteAccountNavigation
import app.account.ui.AccountEvent as AccountUiEvent

/**
 * The account screen: shows the signed-in email and asks before logging out or deleting the
 * account. The question dialogs answer through AccountFragment, which calls logout/deleteAccount.
 */
class AccountViewModel(
    val interstitialManager: AdvertisingInterstitialManager,
    val logoutTask: SuspendTask,
    val accountDirections: DeleteAccountNavigation,
    val logger: Logger2,
    val settingsStore: SettingsStore,
    val deleteAccountTask: SuspendAction,
) : BaseViewModel() {

    val accountState = MutableStateFlow(AccountStateUi())
    val state: StateFlow<AccountStateUi> = accountState.asStateFlow()

    // The state under the name the R8 lambdas use.
    internal val mutableState get() = accountState

    val events = Channel<AccountEvent>(Channel.BUFFERED)
    val actions: Flow<AccountEvent> = events.receiveAsFlow()

    // The channel under the name the R8 error lambdas use.
    internal val eventChannel get() = events

    init {
        // Keeps the shown email in step with the stored user.
        AccountViewModelRefreshFlow(settingsStore.getUserFlow(), this).launchIn(this)
    }

    /**
     * Logging out first shows the sign-in details (once, while the password info is still due)
     * or else asks; deleting always asks.
     */
    fun dispatchEvent(event: AccountUiEvent) {
        when (event) {
            AccountUiEvent.NavigateBackEvent -> events.trySend(AccountEvent.NavigateBack)
            AccountUiEvent.LogoutEvent -> {
                logger.logEvent("account_Logout")
                val frontendData = settingsStore.getUserFlow().value?.profile?.frontendData
                val email = frontendData?.email ?: accountState.value.email
                val password = frontendData?.password
                if (settingsStore.shouldShowPasswordInfo && email != null && password != null) {
                    events.trySend(AccountEvent.LogoutQuestion(email, password))
                } else {
                    events.trySend(
                        AccountEvent.ShowQuestion(
                            QuestionAction.LOGOUT,
                            R.string.account_logout_question_title,
                            R.string.account_logout_question_message,
                            R.string.cancel,
                        )
                    )
                }
            }
            AccountUiEvent.DeleteAccountEvent -> {
                logger.logEvent("account_Delete")
                events.trySend(
                    AccountEvent.ShowQuestion(
                        QuestionAction.DELETE_ACCOUNT,
                        R.string.account_delete_question_title,
                        R.string.account_delete_question_message,
                        R.string.cancel,
                    )
                )
            }
        }
    }

    /**
     * Both buttons stay off while the call runs; a failure is shown and turns them on again.
     */
    fun logout() = launch(
        onStart = { setButtonsEnabled(false) },
        onError = { error -> events.trySend(AccountEvent.ShowError(error.toErrorMessage(R.string.error))) },
        onFinally = { setButtonsEnabled(true) },
    ) { logoutNow() }

    fun deleteAccount() = launch(
        onStart = { setButtonsEnabled(false) },
        onError = { error -> events.trySend(AccountEvent.ShowError(error.toErrorMessage(R.string.could_not_delete_account))) },
        onFinally = { setButtonsEnabled(true) },
    ) { deleteAccountNow() }

    private fun setButtonsEnabled(enabled: Boolean) {
        accountState.value = accountState.value.copy(
            isLogoutButtonEnabled = enabled,
            isDeleteAccountButtonEnabled = enabled,
        )
    }

    enum class QuestionAction {
        LOGOUT,
        DELETE_ACCOUNT,
    }
}
