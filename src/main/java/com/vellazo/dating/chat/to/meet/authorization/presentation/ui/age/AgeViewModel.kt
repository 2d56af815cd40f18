/*
 * Drives the age step of registration: the user picks an age from a list loaded once, and the next
 * action either registers through a social token, registers with the e-mail and password already
 * held, or passes the age on to the e-mail step. Results reach the screen as one-off AgeEffect
 * values through a buffered channel. SignUpAction and SocialAuthAction read this view model's
 * public use cases and send into that same channel.
 */
package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.age

import androidx.lifecycle.viewModelScope
import app.analytics.Logger2
import app.profile.IntentProvider
import app.profile.RemoteRequests
import app.settings.SettingsStore
import app.ui.callbacks2.ToEmailFragmentDirections
import app.usecase.ages.AgeVerificationUseCase
import com.vellazo.dating.chat.to.meet.authorization.common.AuthorizationError
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignUpData
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.RegisterByTokenUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignInUseCase
import com.vellazo.dating.chat.to.meet.authorization.domain.usecase.SignUpUseCase
import com.vellazo.dating.chat.to.meet.authorization.presentation.widget.DotView
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import app.util.toErrorMessage
import com.vellazo.dating.chat.to.meet.R
import logging.ErrorLogger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class AgeViewModel(
    val signUpData: SignUpData,
    private val isShort: Boolean,
    getAgesUseCase: AgeVerificationUseCase,
    val analytics: Logger2,
    val intentManager: IntentProvider,
    val registerByTokenUseCase: RegisterByTokenUseCase,
    val signUpUseCase: SignUpUseCase,
    private val signInUseCase: SignInUseCase,
    val settingStore: SettingsStore,
    val profileContract: RemoteRequests
) : BaseViewModel() {
    /**
     * Buffered so that effects sent before the screen collects are kept; receiveAsFlow hands each
     * effect to only one collector.
     */
    val events = Channel<AgeEffect>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    // The channel under the name the R8 error lambdas use.
    val effects get() = events

    // The error shown on the age field, a string resource; null when there is none.
    val ageError = MutableStateFlow<Int?>(null)

    /**
     * The use case runs once, as soon as the view model is created; until it returns, collectors
     * see an empty list.
     */
    val ages = flow {
        emit(getAgesUseCase(Unit))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    val selectedAge = MutableStateFlow<Int?>(null)
    val selectedAgeText = selectedAge.map { it?.toString() ?: "" }
    /**
     * A single fixed value, since isShort cannot change after construction.
     */
    val dotType: Flow<DotView.DotType> = flowOf(
        if (isShort) DotView.DotType.SHORT
        else DotView.DotType.NORMAL
    )

    /**
     * Holds true while a registration request is in flight; onNextClicked raises it in onStart and
     * lowers it in onFinally.
     */
    val nextButtonEnabledInput = MutableStateFlow(false)
    val nextButtonEnabledState = nextButtonEnabledInput.asStateFlow()
    /**
     * Enabled only when no request runs and an age is picked: a picked 25 with the input false
     * gives true, and the same pick during a request gives false; it stays false until first
     * collected.
     */
    val isNextButtonEnabled = nextButtonEnabledInput
        .flatMapLatest { intervalEnabled ->
            selectedAge.map { age -> !intervalEnabled && age != null }
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    fun onEnterAge(age: Int) {
        analytics.logEvent("RegStep2_Age")
        // The old age error is cleared before the new pick is stored.
        ageError.value = null
        selectedAge.value = age
    }

    /**
     * Social sign-up registers by the social token; a sign-up that already holds e-mail and
     * password registers by them; otherwise the e-mail step follows. The button shows progress
     * while a registration runs.
     */
    fun onNextClicked() {
        // Without a picked age the click does nothing.
        val age = selectedAge.value ?: return
        when {
            // The social path is checked first, so e-mail and password are not looked at here.
            isShort -> launch(
                block = { SocialAuthAction(this@AgeViewModel, age)() },
                onStart = { nextButtonEnabledInput.value = true },
                onFinally = { nextButtonEnabledInput.value = false },
                onError = { error ->
                    ErrorLogger.error(error, "Could not sign up")
                    analytics.logError(error)
                    events.trySend(AgeEffect.ShowError(error.toErrorMessage(R.string.could_not_sign_up)))
                },
            )
            // Both credentials must be present; copy puts the picked age into a new SignUpData and
            // leaves signUpData unchanged.
            signUpData.email != null && signUpData.password != null -> launch(
                block = { SignUpAction(this@AgeViewModel, signUpData.copy(age = age))() },
                onStart = { nextButtonEnabledInput.value = true },
                onFinally = { nextButtonEnabledInput.value = false },
                onError = { error ->
                    ErrorLogger.error(error, "Could not sign up")
                    analytics.logEvent("register_registerError")
                    analytics.logError(error)
                    events.trySend(AgeEffect.ShowError(error.toErrorMessage(R.string.register_failed)))
                },
            )
            else -> selectAge(age)
        }
    }

    /**
     * trySend does not suspend, so this also runs outside a coroutine.
     */
    fun selectAge(age: Int) {
        val data = signUpData.copy(age = age)
        events.trySend(AgeEffect.ShowScreen(ToEmailFragmentDirections(data)))
    }

    /**
     * SignUpAction calls this when the e-mail is already registered, to log in with the same
     * credentials; a missing e-mail or password becomes an empty string.
     */
    suspend fun signIn(signUpData: SignUpData) {
        runCatching {
            signInUseCase(
                SignInUseCase.Param(
                    signUpData.email.orEmpty(),
                    signUpData.password.orEmpty()
                )
            )
        }.onFailure { error ->
            analytics.logError(error)
            // An unknown error escapes to the launch onError in onNextClicked, while any other
            // sign-in failure falls back to the e-mail step with the picked age.
            if (error is AuthorizationError.Unknown) {
                throw error
            } else selectAge(signUpData.age)
        }.onSuccess {
            events.send(AgeEffect.CloseScreen(intentManager.createIntent()))
        }
    }
}
