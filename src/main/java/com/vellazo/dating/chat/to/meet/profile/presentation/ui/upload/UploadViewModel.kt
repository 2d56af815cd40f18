/*
 * Holds the upload screen's state: six image slots, a buffered event stream and a derived flag for
 * the continue button. The button flag recomputes when the private boolean changes or when a new
 * list is assigned to imagesState, because transformLatest restarts the inner map for each new
 * boolean.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.upload

import app.analytics.Logger2
import com.vellazo.dating.chat.to.meet.core.base.BaseViewModel
import com.vellazo.dating.chat.to.meet.profile.domain.usecase.UploadImagesUseCase
import chat.image.ImageModel
import java.util.UUID
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

internal class UploadViewModel(
    uploadImagesUseCase: UploadImagesUseCase,
    private val analytics: Logger2
) : BaseViewModel() {
    /**
     * BUFFERED lets send queue events while nothing collects them, and receiveAsFlow delivers each
     * event to only one collector.
     */
    val eventChannel: Channel<Any> = Channel(Channel.BUFFERED)
    val eventFlow: Flow<Any> = eventChannel.receiveAsFlow()

    /**
     * Starts with six placeholder models, each keyed by a random UUID string.
     */
    val imagesState: MutableStateFlow<MutableList<ImageModel>> =
        MutableStateFlow(MutableList(6) { ImageModel(UUID.randomUUID().toString()) })

    private val continueEnabledState: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    // Enabled only while the state flag is false and at least one image has a url.
    val isContinueButtonEnabled: Flow<Boolean> = continueEnabledState.transformLatest { state ->
        emitAll(
            imagesState.map { images ->
                !state && images.any { it.url != null }
            }
        )
    }
}
