/*
 * Runs the report screen: blocking reports the user with a fixed reason and then opens a result
 * screen, while block-and-complain goes straight to the parent reasons screen for the same
 * publicId. Navigation and error events travel through a buffered channel read as a flow, so each
 * event reaches one collector once. A loading flag and its inverse follow the block request from
 * start to finally.
 */
package com.vellazo.dating.chat.to.meet.complaint.presentation.report

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import com.vellazo.dating.chat.to.meet.R
import com.vellazo.dating.chat.to.meet.complaint.domain.ReportUseCase
import com.vellazo.dating.chat.to.meet.complaint.repository.api.model.ParentReason
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import app.util.toErrorMessage
import navigation3.ActionReportFragmentToParentReasonsFragment

class ReportViewModel(
    internal val publicId: String,
    private val reportUseCase: ReportUseCase
) : BaseViewModel() {

    /**
     * With a buffered channel, trySend succeeds without a collector until the buffer fills.
     */
    private val events = Channel<ReportEvent>(Channel.BUFFERED)
    val eventsFlow: Flow<ReportEvent> = events.receiveAsFlow()

    // The channel under the name the R8 click lambdas use.
    internal val eventChannel get() = events

    internal val isLoading = MutableStateFlow(false)
    val isLoadingFlow: StateFlow<Boolean> = isLoading.asStateFlow()

    /**
     * Plain mapped Flow, not a StateFlow, so it has no current value of its own.
     */
    val isNotLoadingFlow = isLoading.map { !it }

    fun onBlockClicked() = launch(
        onStart = { isLoading.tryEmit(true) },
        onError = { events.trySend(ReportEvent.ShowErrorMessage(it.toErrorMessage(R.string.error))) },
        onFinally = { isLoading.tryEmit(false) },
    ) {
        // Falls back to 0 when the reason has no id.
        val reasonId = ParentReason.NOT_INTERESTING.reasonId ?: 0

        reportUseCase(ReportUseCase.Param(publicId, reasonId, null))
        // Reached only if the use case returns without throwing; failures go to onError instead.
        events.trySend(ReportEvent.ShowScreen(ActionOnlyNavDirections(R.id.toResult)))
    }


    fun onBlockAndComplainClicked() {
        events.trySend(ReportEvent.ShowScreen(ActionReportFragmentToParentReasonsFragment(publicId)))
    }

    class Factory(
        private val publicId: String,
        private val reportUseCase: ReportUseCase
    ) :
        ViewModelProvider.Factory {
        interface ReportViewModelAssistedFactory {

            fun create(publicId: String): Factory
        }

        /**
         * Ignores modelClass and builds a ReportViewModel for whatever type is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = ReportViewModel(
            publicId,
            reportUseCase
        ) as T
    }
}
