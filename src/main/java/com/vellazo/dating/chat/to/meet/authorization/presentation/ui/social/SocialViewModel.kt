/*
 * Drives the social sign-in screen: Facebook and Google buttons, sign-up and login navigation, and
 * legal links. Each provider flow first logs analytics, raises loading, clears any held credential
 * and signs out of earlier social sessions, then asks the screen to run the provider UI. The
 * screen reports back through onGoogleSignIn or facebookCallback, and a token then goes to signIn.
 * signIn exchanges the token for a session and sends CloseScreen. UI commands pass through a
 * buffered channel that is exposed as a flow, while loading is a separate state flow.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social

import android.content.Context
import androidx.navigation.ActionOnlyNavDirections
import app.browser.UrlLauncher
import app.ui.ToGenderDirections
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.firebase.auth.AuthCredential
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignInType
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.LoginByTokenUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignOutSocialUseCase
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialEvent.CloseScreen
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialEvent.ShowError
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialEvent.ShowFacebookSignIn
import com.vellazo.dating.chat.to.meet.authorization.presentation.ui.social.SocialEvent.ShowGoogleSignIn
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import app.analytics.Logger2
import app.profile.IntentProvider
import app.ui.SignInErrorHandler
import app.usecase.ages.SocialAuthUseCase
import app.util.toErrorMessage
import logging.ErrorLogger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class SocialViewModel(
    private val loginByTokenUseCase: LoginByTokenUseCase,
    internal val analytics: Logger2,
    private val signOutSocialUseCase: SignOutSocialUseCase,
    private val intentManager: IntentProvider,
    private val getFacebookUserEmailUseCase: SocialAuthUseCase,
) : BaseViewModel() {

    /**
     * This credential is sent with every token login. It is cleared after a successful login, when
     * a new provider flow starts, and when the email link is cancelled. A failed login keeps it.
     */
    internal var pendingCredential: AuthCredential? = null

    /**
     * Because of receiveAsFlow, each event goes to a single collector exactly once. trySend drops
     * the event if the buffer is full, whereas send suspends until there is room.
     */
    internal val events = Channel<SocialEvent>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    // The channel under the name the R8 click lambdas use.
    internal val eventChannel get() = events

    /**
     * Loading stays true from the provider click until a cancel, an error or a declined link
     * resets it. A successful login never resets it here because the screen closes instead.
     */
    internal val loading = MutableStateFlow(false)

    private fun writeAnalytic(analyticKeys: String) {
        analytics.logEvent(analyticKeys)
    }

    private fun signIn(
        type: SignInType,
        token: String,
        email: String?,
    ) {
        // The order matters: login, then CloseScreen, then clearing the credential. If the login
        // throws, nothing after it runs, and SignInErrorHandler receives this view model and the
        // email.
        launch(block = {
            loginByTokenUseCase(
                LoginByTokenUseCase.Param(type, token, pendingCredential)
            )
            events.send(CloseScreen(intentToStart = intentManager.createIntent()))
            pendingCredential = null
        }, onError = SignInErrorHandler(this, email))
    }

    fun onFacebookClicked() {
        // The sign-out finishes before ShowFacebookSignIn is sent, so the provider UI only opens
        // once the earlier session is gone. Only the email permission is requested.
        launch(block = {
            writeAnalytic("RegStep0_FB")
            loading.value = true
            pendingCredential = null
            signOutSocialUseCase(Unit)
            events.send(ShowFacebookSignIn(listOf("email")))
        })
    }

    fun onGoogleClicked() {
        launch(block = {
            writeAnalytic("RegStep0_Google")
            loading.value = true
            pendingCredential = null
            signOutSocialUseCase(Unit)
            events.send(ShowGoogleSignIn())
        })
    }

    /**
     * The Google sign-in screen's answer: null when it was closed without a result.
     */
    fun onGoogleSignIn(result: Result<String>?) {
        // There are three outcomes. Success hands the ID token to signIn, failure logs the error
        // and shows it, and null only clears loading. The elvis runs only for null, because
        // onFailure returns the non-null Result.
        result?.onSuccess { idToken ->
            signIn(type = SignInType.GOOGLE, token = idToken, email = null)
        }?.onFailure { error ->
            ErrorLogger.error(error, "Could not sign in")
            loading.value = false
            analytics.logError(error)
            events.trySend(ShowError(error.toErrorMessage(R.string.could_not_sign_in)))
        } ?: run { loading.value = false }
    }

    /**
     * The e-mail's account signs in with Google; the held credential is linked to it then.
     */
    fun onEmailLinkConfirmed(email: String) {
        // pendingCredential is deliberately kept here, so the following Google signIn sends it
        // along to be linked.
        events.trySend(ShowGoogleSignIn(email))
    }

    fun onEmailLinkCancelled() {
        // Declining the link drops the held credential, so a later login will not attach it.
        pendingCredential = null
        loading.value = false
    }

    fun onSignUpClicked() {
        writeAnalytic("RegStep0_Reg")
        events.trySend(SocialEvent.ShowScreen(ToGenderDirections(false)))
    }

    fun onAlreadyHaveAccountClicked() {
        writeAnalytic("RegStep0_SignUp")
        events.trySend(SocialEvent.ShowScreen(ActionOnlyNavDirections(R.id.toLoginFragment)))
    }

    fun onTermsClicked(context: Context) {
        writeAnalytic("RegStep0_Terms")
        UrlLauncher.openUrl(context, "https://app.example/#terms")
    }

    fun onPrivacyPolicyClicked(context: Context) {
        writeAnalytic("RegStep0_PrivacyPolicy")
        UrlLauncher.openUrl(context, "https://app.example/#privacy")
    }

    fun onCookiePolicyClicked(context: Context) {
        writeAnalytic("RegStep0_Cookie")
        UrlLauncher.openUrl(context, "https://app.example/#cookies")
    }

    val facebookCallback = object : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            // The email lookup runs first, and this onError lambda handles only its failure.
            // signIn then launches its own coroutine with its own error handler.
            launch({
                val email = getFacebookUserEmailUseCase(result.accessToken)
                signIn(
                    type = SignInType.FACEBOOK,
                    token = result.accessToken.token,
                    email = email
                )
            }, onError = { error ->
                loading.value = false
                analytics.logError(error)
                events.trySend(
                    ShowError(
                        error.toErrorMessage(R.string.could_not_sign_in)
                    )
                )
            })
        }

        override fun onCancel() {
            // A cancelled Facebook login is not treated as an error, so only loading is reset.
            loading.value = false
        }

        override fun onError(error: FacebookException) {
            // As in the Google failure path, loading is reset and a generic could-not-sign-in
            // message is the fallback.
            ErrorLogger.logError(error, "Could not sign in")
            loading.value = false
            analytics.logError(error)
            events.trySend(
                ShowError(
                    error.toErrorMessage(R.string.could_not_sign_in)
                )
            )
        }
    }
}
