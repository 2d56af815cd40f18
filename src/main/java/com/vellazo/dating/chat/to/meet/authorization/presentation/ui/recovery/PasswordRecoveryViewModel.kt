/*
 * Drives the password recovery screen. The view writes the entered e-mail into email, reads the
 * error, loading and send-enabled state, and collects one-shot events from eventFlow.
 * onSendClicked checks the e-mail length, sends ClearErrors, and then runs the recovery use case
 * with loading set around it. On success it sends navigation to the recovery info dialog. On
 * failure it logs the error and sends a ShowError. Each legal-link handler logs its own analytics
 * event and opens a page.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.recovery

import app.analytics.Logger2
import androidx.navigation.ActionOnlyNavDirections
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.PasswordRecoveryUseCase
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import validation.Validators
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.browser.UrlLauncher
import app.util.toErrorMessage
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import logging.ErrorLogger

class PasswordRecoveryViewModel(
    private val passwordRecoveryUseCase: PasswordRecoveryUseCase,
    internal val analytics: Logger2,
) : BaseViewModel() {

    /**
     * The channel is buffered, so events sent while no one collects wait in the buffer. trySend
     * fails only when the buffer is full. receiveAsFlow hands each event to a single collector.
     */
    internal val events = Channel<PasswordRecoveryEvent>(Channel.BUFFERED)
    val eventFlow: Flow<PasswordRecoveryEvent> = events.receiveAsFlow()

    val email = MutableStateFlow<String?>(null)
    /**
     * Holds a string resource id, which is set when the e-mail fails validation. Null means no
     * error is shown.
     */
    internal val errorResId = MutableStateFlow<Int?>(null)
    val errorResIdState: StateFlow<Int?> = errorResId.asStateFlow()
    /**
     * Set to true in onStart and back to false in onFinally, so the flag also resets after a
     * failed request. It feeds both loadingState and sendEnabledState.
     */
    private val loading = MutableStateFlow(value = false)

    // The loading flag under the name the R8 lambdas use (set as the request starts).
    internal val recoverySent get() = loading
    val loadingState: StateFlow<Boolean> = loading.asStateFlow()

    /**
     * Send is enabled while an e-mail is entered and no request runs.
     */
    val sendEnabledState: StateFlow<Boolean> = combine(email, loading) { email, loading ->
        !email.isNullOrEmpty() && !loading
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // The first e-mail input is reported only once.
    internal var isEmailInputLogged = false

    /**
     * The event is logged before the launch call, so it is recorded even if opening the page
     * throws.
     */
    fun onTermsClick(context: Context) {
        analytics.logEvent("Recovery_Terms")
        UrlLauncher.launch(context, "https://app.example/#terms")
    }

    fun onPolicyClick(context: Context) {
        analytics.logEvent("Recovery_PrivacyPolicy")
        UrlLauncher.launch(context, "https://app.example/#privacy")
    }

    fun onCookieClick(context: Context) {
        analytics.logEvent("Recovery_Cookie")
        UrlLauncher.launch(context, "https://app.example/#cookies")
    }
    fun onSendClicked() {
        analytics.logEvent("Recovery_SendNewPassword")
        // A null e-mail becomes an empty string, so the validator always receives a value.
        val email = email.value.orEmpty()
        // On failure nothing is launched and no event is sent. The error reaches the view only
        // through errorResIdState.
        if (!Validators.email.isLengthValid(email)) {
            errorResId.value = R.string.email_is_invalid
            return
        }
        // This method does not suspend, so it uses trySend. Errors are cleared before the request
        // starts, even if the request later fails.
        events.trySend(element = PasswordRecoveryEvent.ClearErrors)
        // Navigation follows the use case call in the block, so it is sent only after that call
        // completes. onStart and onFinally bracket the call with the loading flag.
        launchSafely(
            onStart = { loading.value = true },
            block = {
                passwordRecoveryUseCase(PasswordRecoveryUseCase.Param(email = email))
                events.send(
                    element = PasswordRecoveryEvent.NavigateEvent(
                        ActionOnlyNavDirections(R.id.toRecoveryInfoDialog)
                    )
                )
            },
            onFinally = { loading.value = false },
            onError = { error ->
                ErrorLogger.error(error, "Could not password recovery")
                analytics.logEvent("resetPass_resetError")
                analytics.logError(error)
                events.trySend(element = PasswordRecoveryEvent.ShowError(error.toErrorMessage(R.string.password_recovery_failed)))
            },
        )
    }

}
