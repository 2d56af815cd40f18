/*
 * Loads the top-level complaint reasons once and wraps each one in a clickable list item. Clicking
 * a reason that has child reasons sends a navigation event to the child-reasons screen. Clicking a
 * leaf reason reports it for the stored publicId, with a progress flag set around the call. On
 * success it then navigates to the result destination, and on failure it emits an error message.
 * One-off events pass through a channel, while the reasons and progress are held in state flows. A
 * Dagger assisted factory supplies publicId when the screen is built.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.parent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.complaint.domain.ReportUseCase
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import complaint.parent.ParentReasonItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import app.nav.complaint.ActionParentReasonsFragmentToChildReasonsFragment
import app.util.toErrorMessage
import app.complaint.usecase.LoadParentReasonsUseCase

class ParentReasonsViewModel(
    private val publicId: String,
    private val reportUseCase: ReportUseCase,
    getParentReasonsUseCase: LoadParentReasonsUseCase,
) : BaseViewModel() {
    /**
     * The buffered channel lets the non-suspending trySend calls in click callbacks queue events.
     * receiveAsFlow hands each event to a single collector once rather than replaying it.
     */
    private val events = Channel<ParentReasonsEvent>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()

    /**
     * Set to true in the report's onStart callback and back to false in onFinally. It is changed
     * only for leaf-reason reports, never for navigation to child reasons.
     */
    private val mutableProgress = MutableStateFlow(false)
    val progress = mutableProgress.asStateFlow()

    /**
     * Because sharing starts eagerly in viewModelScope, loading begins when the view model is
     * created. The value stays an empty list until the use case returns, and then holds the single
     * mapped emission.
     */
    val reasons = flow {
        val parentReasons = getParentReasonsUseCase(Unit)
        emit(
            parentReasons.map { reason ->
                ParentReasonItem(
                    reason = reason,
                    onItemClickListener = {
                        // Reasons with children open the child list; leaf reasons are reported directly
                        if (reason.childReasons.isNotEmpty()) {
                            // The navigation action receives the whole reason, including its
                            // childReasons, together with the same publicId.
                            events.trySend(
                                ParentReasonsEvent.ShowScreen(
                                    ActionParentReasonsFragmentToChildReasonsFragment(
                                        reason,
                                        publicId
                                    )
                                )
                            )
                            // Returning here means a reason with children is never reported
                            // directly.
                            return@ParentReasonItem
                        }
                        launch(
                            onStart = { mutableProgress.value = true },
                            block = {
                                reportUseCase(
                                    ReportUseCase.Param(
                                        publicId = publicId,
                                        reasonId = requireNotNull(reason.reasonId),
                                        customMessage = null
                                    )
                                )
                                events.trySend(
                                    ParentReasonsEvent.ShowScreen(
                                        ActionOnlyNavDirections(R.id.toResult)
                                    )
                                )
                            },
                            onError = { errorMessage ->
                                events.trySend(ParentReasonsEvent.ShowErrorMessage(errorMessage.toErrorMessage(R.string.could_not_report)))
                            },
                            onFinally = { mutableProgress.value = false }
                        )
                    }
                )
            }
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Holds the injected use cases plus the assisted publicId, and builds a new
     * ParentReasonsViewModel on each create call.
     */
    class ParentReasonsFactory @AssistedInject constructor(
        @Assisted("publicId") private val publicId: String,
        private val reportUseCase: ReportUseCase,
        private val getParentReasonsUseCase: LoadParentReasonsUseCase,
    ) : ViewModelProvider.Factory {

        // Dagger generates this interface's implementation. The "publicId" qualifier must match
        // the one on the constructor parameter.
        @dagger.assisted.AssistedFactory
        interface AssistedFactory {
            fun create(@Assisted("publicId") publicId: String): ParentReasonsFactory
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The requested modelClass is never checked, so the caller must ask for
            // ParentReasonsViewModel or the unchecked cast fails at use.
            return ParentReasonsViewModel(
                publicId,
                reportUseCase,
                getParentReasonsUseCase
            ) as T
        }
    }
}
