/*
 * Runs the e-mail confirmation screen: it shows the stored user's e-mail, lets the user open an
 * edit field, checks the typed address and asks the verification use case to send a link. The
 * editing flag, typed input and sending flag are separate flows that state combines with uiState.
 * One-off actions go out through a buffered channel read as effectsFlow. onEditEmailClicked seeds
 * the input and onEmailChanged updates it; onSendLinkClicked called before either finds an empty
 * input and fails validation.
 */
package com.vellazo.dating.chat.to.meet.confirmemail.internal.presentation.ui.confirm

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.domain.contracts.ToastChannel
import app.message.StringResWrapper
import app.settings.SettingsStore
import app.validation.EmailValidator
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.confirmemail.internal.domain.usecase.VerifyEmailUseCase
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.core.toStateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import app.util.toErrorMessage

class ConfirmEmailViewModel(
    private val isSignUpFlow: Boolean,
    private val settingStore: SettingsStore,
    private val verifyEmailUseCase: VerifyEmailUseCase,
    private val toastSender: ToastChannel,
) : BaseViewModel() {
    /**
     * create ignores modelClass and returns a ConfirmEmailViewModel cast to T.
     */
    class Factory(
        private val isSignUpFlow: Boolean,
        private val settingStore: SettingsStore,
        private val verifyEmailUseCase: VerifyEmailUseCase,
        private val toastSender: ToastChannel,
    ) : ViewModelProvider.Factory {
        interface ConfirmEmailViewModelAssistedFactory {
            fun create(
                isSignUpFlow: Boolean,
            ): Factory
        }

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ConfirmEmailViewModel(
                isSignUpFlow,
                settingStore,
                verifyEmailUseCase,
                toastSender,
            ) as T
        }
    }

    data class ScreenU(
        val isSendLinkButtonEnabled: Boolean,
        val isSendLinkButtonVisible: Boolean,
        val isError: Boolean,
        val description: StringResWrapper,
        val isInitEmailVisible: Boolean,
        val isInitEmailEnabled: Boolean,
        val initEmail: String,
        val isEditEmailVisible: Boolean,
        @StringRes val emailErrorResId: Int?,
    )

    /**
     * trySend keeps effects sent while nothing collects until the buffer fills, and receiveAsFlow
     * hands each effect to only one collector.
     */
    private val effects = Channel<ConfirmEmailEffect>(Channel.BUFFERED)
    val effectsFlow = effects.receiveAsFlow()

    private val isEditingEmail = MutableStateFlow(false)
    private val emailInput = MutableStateFlow<String?>(null)
    private val isSending = MutableStateFlow(false)

    // The sending flag under the name the R8 lambdas use.
    internal val sentEvent get() = isSending

    // The members under the names the R8 click lambdas use (edit e-mail, send link).
    internal val isEmailEditing get() = isEditingEmail
    internal val userRepository get() = settingStore
    internal val events get() = effects

    fun onViewClicked() = onSendLinkClicked()

    /**
     * initEmail is read once here and is an empty string when there is no user, profile or e-mail.
     * Of the fields that state copies through, only emailErrorResId is changed later.
     */
    private val uiState =
        MutableStateFlow(
            ScreenU(
                isSendLinkButtonEnabled = false,
                isSendLinkButtonVisible = false,
                isError = false,
                description = StringResWrapper(R.string.confirmation_email_description_one, null),
                isInitEmailVisible = false,
                isInitEmailEnabled = false,
                initEmail = settingStore.getUserFlow().value?.profile?.email ?: "",
                isEditEmailVisible = false,
                emailErrorResId = null
            )
        )

    val state = combine(
        uiState,
        emailInput,
        isEditingEmail,
        isSending,
    ) { currentState, email, isEditing, isSending ->
        val isSendLinkButtonEnabled = !isSending && email?.isNotEmpty() == true
        val isInitEmailVisible = !isEditing

        val description =
            StringResWrapper(
                when {
                    isInitEmailVisible -> R.string.confirmation_email_description_one
                    else -> R.string.for_secure_profile
                },
                if (isInitEmailVisible) listOf(currentState.initEmail) else null
            )

        currentState.copy(
            isSendLinkButtonEnabled = isSendLinkButtonEnabled,
            isSendLinkButtonVisible = isEditing,
            description = description,
            isInitEmailVisible = isInitEmailVisible,
            isInitEmailEnabled = !isSending,
            isEditEmailVisible = isEditing,
        )
    }
        .toStateFlow(
            scope = viewModelScope,
            initialValue = uiState.value
        )

    /** The current e-mail was tapped: the input opens, filled with that e-mail. */
    fun onEditEmailClicked() {
        isEditingEmail.value = true
        // Reads the current stored e-mail rather than the snapshot. SetEmail pushes it to the
        // field so the field matches the input.
        val email = settingStore.getUserFlow().value?.profile?.email
        emailInput.value = email
        effects.trySend(ConfirmEmailEffect.SetEmail(email))
    }

    /** The typed e-mail; sending is enabled while it is not empty. */
    fun onEmailChanged(email: String?) {
        emailInput.value = email
    }

    fun onSendLinkClicked() {
        // Sent before validation, so earlier errors are cleared even when this attempt is
        // rejected.
        effects.trySend(ConfirmEmailEffect.ClearErrors)

        // A null input becomes empty and fails the length check.
        val email = emailInput.value.orEmpty()
        if (!EmailValidator.emailValidator.isLengthValid(email)) {
            uiState.update { it.copy(emailErrorResId = R.string.email_is_invalid) }
            return
        }

        // isSending is raised in onStart and lowered in onError and onFinally, which locks the
        // button for the whole request. getOrThrow throws a failed Result, so onError shows a
        // message built with R.string.error, and the toast and EmailSent follow only a success.
        launch(
            onStart = {
                isSending.update { true }
            },
            onError = {
                isSending.update { false }
                effects.trySend(ConfirmEmailEffect.ShowMessage(it.toErrorMessage(R.string.error)))
            },
            onFinally = {
                isSending.update { false }
            },
            block = {
                if (uiState.value.emailErrorResId != null) {
                    // A stale validation error is cleared only once the length check has passed.
                    uiState.update { it.copy(emailErrorResId = null) }
                }

                verifyEmailUseCase.execute(
                    VerifyEmailUseCase.Param(
                        email = email,
                        shouldSendCoins = isSignUpFlow,
                    )
                ).getOrThrow()

                toastSender.showToast(email)
                effects.trySend(ConfirmEmailEffect.EmailSent)
            }
        )
    }
}
