package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.password

import app.analytics.Logger2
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

    override var isBusy: Boolean = false

    /**
     * Buffered so send rarely suspends; receiveAsFlow delivers each effect to one collector, once.
     */
    private val _effectChannel = Channel<PasswordEffect>(Channel.BUFFERED)
    val effectFlow = _effectChannel.receiveAsFlow()


    private val password = MutableStateFlow<String?>(null)

    val passwordState: StateFlow<String?> = password.asStateFlow()

    private val errorResId = MutableStateFlow(0)


    val errorResIdState: StateFlow<Int> = errorResId.asStateFlow()

    internal val isPasswordVisible = MutableStateFlow(false)
    val isPasswordVisibleState: StateFlow<Boolean> = isPasswordVisible.asStateFlow()



    /**
     * Signs up with the entered password and replaces the screen on success.
     */
     suspend fun onNextClicked() {
        // A password never entered stays null and is sent as an empty string; copy leaves
        // signUpData unchanged.
        val data = signUpData.copy(password = password.value ?: "")

        // If this throws, the analytics event and ReplaceScreen are skipped, so both only follow a
        // completed sign-up.
        signUpUseCase(data)

        analytics.logEvent("register_autoLoginSuccess")
        _effectChannel.send(PasswordEffect.ReplaceScreen(intentManager.createIntent()))

    }

}
