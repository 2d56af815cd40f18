/*
 * Exposes a nullable profile state flow as a Flow of String, wrapping each collector in
 * EditUserViewModelMapCollector2 together with the shared view model.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import chest.model.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class EditUserViewModelMapFlow2(private val upstream: MutableStateFlow<UserProfile?>, private val viewModel: EditUserViewModel) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Collecting a StateFlow never completes normally, so this call suspends until the
        // collecting coroutine is cancelled.
        upstream.collect(EditUserViewModelMapCollector2(collector, viewModel));
    }
}
