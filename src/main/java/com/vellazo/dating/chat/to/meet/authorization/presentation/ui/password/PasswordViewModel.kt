/*
 * Drives the password step of sign-up. Each edit goes through setAndValidatePassword, which
 * updates the password and strength flows, and the enabled state for Next is derived from the
 * password and a loading flag. onNextClicked hands signUp to launch with hooks that raise loading
 * at start, clear it in onFinally and turn errors into effects. signUp copies the stored password
 * into signUpData, calls the use case and then asks for the next screen. One-shot visibility,
 * navigation and message effects go through a buffered channel that the screen reads as
 * effectFlow.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import androidx.lifecycle.viewModelScope
import app.analytics.Logger2
import validation.Validators
import com.vellazo.dating.chat.to.meet.authorization.common.AuthorizationError
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import logging.ErrorLogger
import app.profile.IntentProvider
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignUpData
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignUpUseCase
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

internal class PasswordViewModel(
    val signUpData: SignUpData,
    val signUpUseCase: SignUpUseCase,
    val intentManager: IntentProvider,
    val analytics: Logger2,
) :
    BaseViewModel() {

    var isBusy: Boolean = false

    /**
     * The buffer lets the non-suspending handlers use trySend without waiting for a collector, and
     * receiveAsFlow hands each effect to only one collector.
     */
    internal val effects = Channel<PasswordEffect>(Channel.BUFFERED)
    val effectFlow = effects.receiveAsFlow()


    private val password = MutableStateFlow<String?>(null)

    val passwordState: StateFlow<String?> = password.asStateFlow()

    // What the strength bar lacks, 0 to 100 (PasswordProgressView fills 100 minus it).
    private val missingStrength = MutableStateFlow(100)


    val missingStrengthState: StateFlow<Int> = missingStrength.asStateFlow()

    internal val isPasswordVisible = MutableStateFlow(false)
    val isPasswordVisibleState: StateFlow<Boolean> = isPasswordVisible.asStateFlow()

    // True while the sign-up runs.
    private val loading = MutableStateFlow(false)

    /**
     * Next is enabled for a valid password while no sign-up runs.
     */
    val passwordEnabledState: StateFlow<Boolean> = combine(password, loading) { password, loading ->
        !loading && password != null && Validators.password.isLengthValid(password)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Stores the password and fills the strength bar by its length, full at 10 characters.
     */
    fun setAndValidatePassword(password: String) {
        this.password.value = password
        // Each character adds 10 points, capped at 10 characters, so 4 characters leave 100 - 40 =
        // 60 missing and 12 characters leave 0.
        missingStrength.value = 100 - minOf(password.length, 10) * 10
    }

    /**
     * Shows the password when it is hidden and hides it when it is shown.
     */
    fun onPasswordVisibilityClicked(transformationMethod: TransformationMethod?) {
        // The current transformation decides the toggle, and a null or non-password method counts
        // as shown, so that click hides the text; visibility becomes true only when switching to
        // HideReturnsTransformationMethod.
        val hidden = transformationMethod is PasswordTransformationMethod
        isPasswordVisible.value = hidden
        effects.trySend(
            PasswordEffect.SetPasswordTransformationMethod(
                if (hidden) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            )
        )
    }

    fun onNextClicked() {
        launch(
            block = { signUp() },
            onStart = { loading.value = true },
            onFinally = { loading.value = false },
            onError = { throwable ->
                ErrorLogger.error(throwable, "Could not sign up")
                analytics.logEvent("register_registerError")
                analytics.logError(throwable)
                effects.trySend(
                    if (throwable is AuthorizationError.EmailAlreadyRegistered) {
                        // An email that is already registered returns to the previous step with
                        // the default email_already_exists text, and any other failure stays here
                        // with register_failed.
                        PasswordEffect.NavigateUpWithError()
                    } else {
                        PasswordEffect.ShowMessage()
                    }
                )
            },
        )
    }



    /**
     * Signs up with the entered password and replaces the screen on success.
     */
     private suspend fun signUp() {
        // A null password becomes an empty string, and copy keeps the other sign-up fields as they
        // are.
        val data = signUpData.copy(password = password.value ?: "")

        // If this call throws, the success event and the screen replacement are skipped and
        // onError picks up the failure.
        signUpUseCase(data)

        analytics.logEvent("register_autoLoginSuccess")
        // Unlike trySend, send suspends when the buffer is full, so this replacement effect waits
        // for room and is not dropped.
        effects.send(PasswordEffect.ReplaceScreen(intentManager.createIntent()))

    }

}
