/*
 * Drives the free-text step of a report, for a reason that needs the user's own words. The UI
 * writes into text, and isSendEnabled combines that text with the sending flag to gate the send
 * action. onSendClicked runs ReportUseCase with the text as customMessage, raises the sending flag
 * around the call, and sends a navigation event to the result destination once the report returns.
 * Dagger builds it through Factory from a reasonId and a publicId.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.custom

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.complaint.domain.ReportUseCase
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.BUFFERED
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

class CustomReasonViewModel(
    val publicId: String,
    val reasonId: Int,
    private val reportUseCase: ReportUseCase
) : BaseViewModel() {

    /**
     * Buffered channel read through eventFlow; each event reaches one collector once.
     */
    internal val events = Channel<ReportScreenEvent>(BUFFERED)
    val eventFlow = events.receiveAsFlow()

    internal val sendingState = MutableStateFlow(false)

    val isSending: StateFlow<Boolean> = sendingState.asStateFlow()

    val text = MutableStateFlow("")

    /**
     * Re-maps whenever text changes: "hello" (5 chars) stays disabled, while "hello!" (6 chars) is
     * enabled unless a send is in progress.
     */
    val isSendEnabled = text.flatMapLatest { text ->
        sendingState.map { isSending -> text.length > 5 && !isSending }
    }

    /**
     * Reads text.value when the block runs, so the message reported is the text at that moment.
     */
    fun onSendClicked() {
        launchSafe(
            onStart = { sendingState.value = true },
            block = {
                reportUseCase(
                    ReportUseCase.Param(
                        reasonId = reasonId,
                        publicId = publicId,
                        customMessage = text.value
                    )
                )
                events.trySend(
                    ReportScreenEvent.ShowScreen(
                        navDirections = ActionOnlyNavDirections(
                            R.id.toResult
                        )
                    )
                )
            },
            onFinally = { sendingState.value = false }
        )
    }

    class Factory @AssistedInject constructor(
        @Assisted private val publicId: String,
        @Assisted private val reasonId: Int,
        private val reportUseCase: ReportUseCase
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CustomReasonViewModel(
                publicId = publicId,
                reasonId = reasonId,
                reportUseCase = reportUseCase
            )
                as T
        }

        @dagger.assisted.AssistedFactory
        interface AssistedFactory {
            /**
             * Argument order differs from the child-reasons factory: reasonId comes before
             * publicId.
             */
            fun create(reasonId: Int, publicId: String): Factory
        }
    }
}
