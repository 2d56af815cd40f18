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
    val events = Channel<AgeEffect>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    val ageInput = MutableStateFlow<Int?>(null)
    val ageInputState = ageInput.asStateFlow()

    val ages = flow {
        emit(getAgesUseCase(Unit))
    }.stateIn(viewModelScope, SharingStarted.Eagerly, listOf())

    val selectedAge = MutableStateFlow<Int?>(null)
    val selectedAgeText = selectedAge.map { it?.toString() ?: "" }
    val dotType: Flow<DotView.DotType> = flowOf(
        if (isShort) DotView.DotType.SHORT
        else DotView.DotType.NORMAL
    )

    val nextButtonEnabledInput = MutableStateFlow(false)
    val nextButtonEnabledState = nextButtonEnabledInput.asStateFlow()
    val isNextButtonEnabled = nextButtonEnabledInput
        .flatMapLatest { intervalEnabled ->
            selectedAge.map { age -> !intervalEnabled && age != null }
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, false)

    fun selectAge(age: Int) {
        val data = signUpData.copy(age = age)
        events.trySend(AgeEffect.ShowScreen(ToEmailFragmentDirections(data)))
    }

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
            if (error is AuthorizationError.Unknown) {
                throw error
            } else selectAge(signUpData.age)
        }.onSuccess {
            events.send(AgeEffect.CloseScreen(intentManager.createIntent()))
        }
    }
}
