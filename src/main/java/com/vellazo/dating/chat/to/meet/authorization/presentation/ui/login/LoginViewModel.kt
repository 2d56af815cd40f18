/*
 * Backs the login screen by holding the typed email and password with their error messages,
 * deciding when the form may be submitted, and signing the user in. The view feeds text through
 * updateInputs and reads the error and validity state flows. One-shot commands such as navigation,
 * messages and the password toggle reach the view as LoginEvents over a buffered channel.
 * onDoneClicked validates, then runs the sign-in use case through the base class's launch, with a
 * block that closes the screen using the provided intent and an error handler that posts a
 * message.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.login

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import androidx.navigation.ActionOnlyNavDirections
import app.analytics.Logger2
import app.message.ErrorMessage
import app.ui.ToGenderDirections
import app.util.toErrorMessage
import com.vellazo.dating.chat.to.meet.authorization.common.AuthorizationError
import logging.ErrorLogger
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignInUseCase
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import app.profile.IntentProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.settings.SettingsStore
import validation.Validators

class LoginViewModel(
    private val intentManager: IntentProvider,
    private val signInUseCase: SignInUseCase,
    internal val analytics: Logger2,

    private val settingStore: SettingsStore
) : BaseViewModel() {

    internal val events = Channel<LoginEvent>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    /**
     * Null until the view first reports text; the error states hold string resource ids, and null
     * means no error.
     */
    private val emailState = MutableStateFlow<String?>(null)
    private val emailErrorState = MutableStateFlow<Int?>(null)
    val emailError = emailErrorState.asStateFlow()

    private val passwordState = MutableStateFlow<String?>(null)
    private val passwordErrorState = MutableStateFlow<Int?>(null)
    val passwordError = passwordErrorState.asStateFlow()

    /**
     * Recomputed by updateInputs and also toggled by the sign-in launch callbacks, false on start
     * and true in onFinally.
     */
    internal val isFormValidState = MutableStateFlow(false)
    val isFormValid = isFormValidState.asStateFlow()

    // Each input event is reported to analytics only once
    private var emailInputTracked = false
    private var passwordInputTracked = false

    init {
        // Prefills the email from the saved login; the buffered channel holds this event until the
        // view starts collecting.
        events.trySend(LoginEvent.SetEmail(settingStore.login))
    }

    /**
     * A null argument leaves that field untouched, so one field can be updated alone. Changing a
     * field clears its error.
     */
    fun updateInputs(email: String? = null, password: String? = null) {
        if (email != null) {
            if (!emailInputTracked) {
                analytics.logEvent("SignUp_EmailInput")
                emailInputTracked = true
            }
            emailState.value = email
            emailErrorState.value = null
        }

        if (password != null) {
            if (!passwordInputTracked) {
                analytics.logEvent("SignUp_PasswordInput")
                passwordInputTracked = true
            }

            passwordState.value = password
            passwordErrorState.value = null
        }

        // Uses both stored values, not just the arguments: after updateInputs(email = "a") with no
        // password stored yet, the form stays invalid.
        isFormValidState.value =
            !emailState.value.isNullOrEmpty() && !passwordState.value.isNullOrEmpty()
    }

    fun onForgotPasswordClick() {
        events.trySend(LoginEvent.ShowScreen(ActionOnlyNavDirections(R.id.toPasswordRecoveryFragment)))
    }

    fun onCreateAccountClick() {
        events.trySend(LoginEvent.ShowScreen(ToGenderDirections(false)))
    }

    /**
     * Hidden text becomes visible and visible text becomes hidden.
     */
    fun onPasswordVisibilityClick(transformationMethod: TransformationMethod?) {
        analytics.logEvent("SignUp_ShowPassword")
        // Null or any non-password method counts as visible, so it switches to the hiding method;
        // for example, null yields PasswordTransformationMethod.
        val newTransformation = if (transformationMethod !is PasswordTransformationMethod) {
            PasswordTransformationMethod.getInstance()
        } else {
            HideReturnsTransformationMethod.getInstance()
        }
        events.trySend(LoginEvent.SetPasswordTransformationMethod(newTransformation))
    }

    /**
     * Back from the recovery info: the errors of the last attempt no longer hold.
     */
    fun onRecoveryInfoReceived(bundle: Bundle) {
        emailErrorState.value = null
        passwordErrorState.value = null
    }

    fun onDoneClicked() {
        analytics.logEvent("SignUp_Done")

        val email = emailState.value.orEmpty()
        val password = passwordState.value.orEmpty()

        // Only sets errors and never clears them; clearing happens in updateInputs and
        // onRecoveryInfoReceived. Both checks always run, so both messages can show at once.
        fun validate() {
            if (!Validators.email.isLengthValid(email)) {
                emailErrorState.value = R.string.email_is_invalid
            }

            if (!Validators.password.isLengthValid(password)) {
                passwordErrorState.value = R.string.password_helper
            }
        }

        validate()
        // Reads the public flows, which mirror the states that validate just wrote.
        if (emailError.value == null && passwordError.value == null) {
            // Tells the view a sign-in has started before the coroutine is launched.
            events.trySend(LoginEvent.Submitting)

            // The block signs in, then uses send, which suspends until the channel has room
            // instead of dropping the close event.
            launch(
                onStart = { isFormValidState.value = false },
                block = {
                    signInUseCase(SignInUseCase.Param(email, password))

                    settingStore.language = ""

                    events.send(LoginEvent.CloseScreen(intentManager.createIntent()))
                },
                onError = { error ->
                    ErrorLogger.logError(error, "Could not sign in")
                    analytics.logEvent("login_loginError")
                    analytics.logError(error)
                    // Invalid credentials get a fixed message; every other error goes through
                    // toErrorMessage with sign_in_failed supplied.
                    events.trySend(
                        LoginEvent.ShowMessage(
                            if (error is AuthorizationError.InvalidLoginPassword) {
                                ErrorMessage(R.string.login_incorrectCredentials_error, null)
                            } else {
                                error.toErrorMessage(R.string.sign_in_failed)
                            }
                        )
                    )
                },
                onFinally = { isFormValidState.value = true },
            )
        }
    }
}
