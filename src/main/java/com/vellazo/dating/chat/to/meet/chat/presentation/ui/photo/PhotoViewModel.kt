/*
 * Turns a close request from the photo screen into a one-shot event. It logs an analytics event,
 * then sends a result-carrying close when a result key was given and a plain close otherwise. The
 * assisted factory supplies that key at runtime, and Dagger injects the logger.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.photo

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.analytics.Logger2
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class PhotoViewModel(
    private val resultKey: String?,
    private val analytics: Logger2,
) : BaseViewModel() {
    class PhotoViewModelFactory @AssistedInject constructor(
        @Assisted private val resultKey: String?,
        private val analytics: Logger2
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PhotoViewModel(resultKey, analytics) as T
        }

        @dagger.assisted.AssistedFactory
        interface AssistedFactory {
            fun create(resultKey: String?): PhotoViewModelFactory
        }
    }

    /**
     * Buffered so events sent before the fragment starts collecting are kept; receiveAsFlow hands
     * each event to a single collector.
     */
    private val events = Channel<PhotoEvent>(Channel.BUFFERED)
    val eventsFlow: Flow<PhotoEvent> = events.receiveAsFlow()

    fun onNavigationIconClicked() {
        analytics.logEvent("chat_FullScreenPhotoClose")
        // Example: resultKey "k" sends CloseScreenWithResult("k", empty bundle); null sends
        // CloseScreen.
        val event = resultKey?.let {
            PhotoEvent.CloseScreenWithResult(it, bundleOf())
        } ?: PhotoEvent.CloseScreen
        events.trySend(event)
    }
}
