package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.email

import app.analytics.Logger2
import app.ui.handlers.ToPasswordFragmentDirections
import app.validation.EmailValidator
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.authorization.domain.model.SignUpData
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

class EmailViewModel(
    internal val signUpData: SignUpData,
    internal val analytics: Logger2
) : BaseViewModel() {

    var isBusy = false

    private val events = Channel<EmailEvent>(Channel.BUFFERED)
    /**
     * receiveAsFlow gives each event to one collector only, so two collectors split the events
     * instead of both seeing them.
     */
    val eventFlow = events.receiveAsFlow()

    // The channel under the name the R8 click lambdas use.
    internal val eventChannel get() = events

    private val mutableEmail = MutableStateFlow<String?>(null)
    val email = mutableEmail.asStateFlow()

    // The error shown on the e-mail field, a string resource; null or 0 when there is none.
    val emailError = MutableStateFlow<Int?>(null)

    // Emits true while a non-empty email is entered
    val hasEmail = email.map { it.isNullOrEmpty().not() }

    fun onEmailChanged(email: String) {
        mutableEmail.value = email
        emailError.value = null
    }

    /**
     * A valid address goes on to the password step with the sign-up data.
     */
    fun onNextClicked() {
        analytics.logEvent("RegStep3_Next")
        // A null email becomes empty, so it fails validation instead of throwing.
        val email = email.value ?: ""
        if (!EmailValidator.emailValidator.isLengthValid(email)) {
            emailError.value = R.string.email_is_invalid
        } else {
            events.trySend(EmailEvent.ShowScreen(ToPasswordFragmentDirections(signUpData.copy(email = email))))
        }
    }

    init {

        // Sits in the buffer, so the first collector gets Reset even though nothing is subscribed
        // yet.
        events.trySend(EmailEvent.Reset)
    }
}
