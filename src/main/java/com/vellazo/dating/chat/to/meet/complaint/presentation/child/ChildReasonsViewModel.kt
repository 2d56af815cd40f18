/*
 * Drives the second step of a report: it shows the sub-reasons of one chosen parent reason and
 * acts when the user taps one. The title, description and item list are fixed at construction from
 * the ParentReason and exposed as StateFlows. Tapping a custom reason sends a navigation event to
 * the free-text screen carrying publicId and the reason id. Tapping any other reason runs
 * ReportUseCase directly, raising the sending flag around the call, then sends either navigation
 * to the result destination or an error event. Dagger builds it through Factory, whose assisted
 * factory supplies the parent reason and publicId.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.child

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.complaint.domain.ReportUseCase
import com.vellazo.dating.chat.to.meet.complaint.repository.api.model.ParentReason
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import complaint.child.ChildReasonItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.complaint.child.ActionChildReasonsFragmentToCustomReasonFragment
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.BUFFERED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.util.toErrorMessage

class ChildReasonsViewModel(
    parentReason: ParentReason,
    private val publicId: String,
    private val reportUseCase: ReportUseCase
) : BaseViewModel() {

    /**
     * Buffered, so trySend from the click handlers and the report coroutine never suspends; an
     * event is dropped only if the buffer is full.
     */
    internal val events = Channel<ChildReasonsEvent>(BUFFERED)
    /**
     * receiveAsFlow hands each event to a single collector exactly once, so a consumed event is
     * not replayed to a later subscriber.
     */
    val eventFlow: Flow<ChildReasonsEvent> = events.receiveAsFlow()

    /**
     * Set true by the onStart lambda of a non-custom report and back to false by its onFinally
     * lambda.
     */
    private val sendingState = MutableStateFlow(false)

    // The flag under the name the R8 lambdas use.
    internal val sending get() = sendingState

    val isSending: StateFlow<Boolean> = sendingState.asStateFlow()

    /**
     * Wraps a value that never changes afterwards, since the MutableStateFlow is not kept anywhere
     * else.
     */
    val titleResId: StateFlow<Int> =
        MutableStateFlow(parentReason.nameResId).asStateFlow()

    val descriptionResId: StateFlow<Int?> =
        MutableStateFlow(parentReason.descriptionResId).asStateFlow()

    /**
     * Built once from parentReason.childReasons; each item holds a click lambda that captures its
     * own reason.
     */
    val reasons: StateFlow<List<ChildReasonItem>> = MutableStateFlow(
        parentReason.childReasons.map { reason ->
            ChildReasonItem(reason) {
                if (reason.isCustomReason) {
                    // A custom reason needs the user's own text before it can be reported
                    events.trySend(
                        ChildReasonsEvent.ShowScreen(
                            navDirections = ActionChildReasonsFragmentToCustomReasonFragment(
                                publicId,
                                reason.id
                            )
                        )
                    )
                } else {
                    // The result navigation is sent only after reportUseCase returns; if it
                    // throws, the onError lambda sends an error event instead, passing
                    // could_not_report to toErrorMessage.
                    launchSafe(
                        onStart = { sendingState.value = true },
                        block = {
                            reportUseCase(
                                ReportUseCase.Param(
                                    reasonId = reason.id,
                                    publicId = publicId,
                                    customMessage = null
                                )
                            )
                            events.trySend(
                                ChildReasonsEvent.ShowScreen(
                                    navDirections = ActionOnlyNavDirections(
                                        R.id.toResult
                                    )
                                )
                            )
                        },
                        onError = { errorMessage ->
                            events.trySend(ChildReasonsEvent.ShowErrorMessage(errorMessage.toErrorMessage(R.string.could_not_report)))
                        },
                        onFinally = { sendingState.value = false }
                    )
                }
            }
        }
    ).asStateFlow()

    class Factory @AssistedInject constructor(
        @Assisted private val parentReason: ParentReason,
        @Assisted private val publicId: String,
        private val reportUseCase: ReportUseCase
    ) : ViewModelProvider.Factory {

        // Ignores modelClass and always builds a ChildReasonsViewModel.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ChildReasonsViewModel(
                parentReason = parentReason,
                publicId = publicId,
                reportUseCase = reportUseCase
            )
                as T
        }

        // Callers supply parentReason and publicId; Dagger provides reportUseCase.
        @dagger.assisted.AssistedFactory
        interface AssistedFactory {
            fun create(
                parentReason: ParentReason,
                publicId: String
            ): Factory
        }
    }
}
