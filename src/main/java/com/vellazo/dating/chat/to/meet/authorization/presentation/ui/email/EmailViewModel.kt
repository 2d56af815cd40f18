package com.vellazo.dating.chat.to.meet.authorization.presentation.ui.email

import app.analytics.Logger2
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

    private val mutableEmail = MutableStateFlow<String?>(null)
    val email = mutableEmail.asStateFlow()

    private val mutableEmailError = MutableStateFlow<Int?>(null)
    val emailError = mutableEmailError.asStateFlow()

    // Emits true while a non-empty email is entered
    val hasEmail = email.map { it.isNullOrEmpty().not() }

    init {

        // Sits in the buffer, so the first collector gets Reset even though nothing is subscribed
        // yet.
        events.trySend(EmailEvent.Reset)
    }
}
