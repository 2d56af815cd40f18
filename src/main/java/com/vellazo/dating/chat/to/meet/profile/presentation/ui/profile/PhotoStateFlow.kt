/*
 * Derives a flow of Photo states from a profile state flow, and each collection builds a
 * PhotoStateCollector bound to the same ProfileViewModel.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class PhotoStateFlow(
    private val upstream: StateFlow<Any?>,
    private val model: ProfileViewModel
) : Flow<ProfileViewModel.Photo> {

    override suspend fun collect(collector: FlowCollector<ProfileViewModel.Photo>) {
        upstream.collect(PhotoStateCollector(collector, model))
    }
}
