/*
 * Drives paging for an edit screen whose pages follow the order of UserDataPageType. Requests to
 * scroll or close become one-shot events in a buffered channel, which the view reads as eventFlow.
 * The bounds checks read pageIndex, which nothing here writes, so it only moves when the view
 * updates it.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.editdata

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.user.domain.model.UserDataPageType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class EditDataViewModel(
    startPageType: UserDataPageType,
) : BaseViewModel() {
    /**
     * The buffer keeps events sent before the view starts collecting, including the one from init;
     * receiveAsFlow hands each event to a single collector.
     */
    private val events = Channel<EditUserDataEvent>(Channel.BUFFERED)
    val eventFlow = events.receiveAsFlow()
    val pageIndex = MutableStateFlow(0)

    init {
        // Starts on the page whose ordinal matches the start type, so the third entry gives
        // position 2, while pageIndex stays 0.
        events.trySend(EditUserDataEvent.ScrollToPosition(position = startPageType.ordinal))
    }


    fun goToPreviousPage() {
        // From index 0 this gives -1, so nothing is sent on the first page.
        val nextIndex = pageIndex.value - 1
        if (nextIndex >= 0) {
            events.trySend(EditUserDataEvent.ScrollToPosition(position = nextIndex))
        }
    }

    fun goToNextPage() {
        val nextIndex = pageIndex.value + 1
        // On the last page, index entries.size - 1, the next index equals size and no event is
        // sent.
        if (nextIndex < UserDataPageType.entries.size) {
            events.trySend(EditUserDataEvent.ScrollToPosition(position = nextIndex))
        }
    }

    fun finish() {
        events.trySend(EditUserDataEvent.Close)
    }

    class EditDataViewModelFactory @AssistedInject constructor(
        @Assisted private val startPageType: UserDataPageType
    ) : ViewModelProvider.Factory {
        @dagger.assisted.AssistedFactory
        interface AssistedFactory {
            fun create(
                startPageType: UserDataPageType
            ): EditDataViewModelFactory
        }

        companion object {
            /** The fragment's factory: the assisted factory given the page to start on. */
            fun provideFactory(
                assistedFactory: AssistedFactory,
                startPageType: UserDataPageType,
            ): ViewModelProvider.Factory = assistedFactory.create(startPageType)
        }

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return EditDataViewModel(
                startPageType = startPageType
            ) as T
        }


    }

}
