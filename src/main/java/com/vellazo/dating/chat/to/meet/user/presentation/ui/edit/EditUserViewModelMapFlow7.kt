/*
 * Exposes a nullable profile state flow as a Flow of String whose values come from profileText
 * with argument 5, via EditUserViewModelMapCollector7.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import chest.model.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class EditUserViewModelMapFlow7(private val upstream: MutableStateFlow<UserProfile?>, private val viewModel: EditUserViewModel) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Collecting a StateFlow never completes normally, so this suspends until cancelled and
        // first delivers the current profile.
        upstream.collect(EditUserViewModelMapCollector7(collector, viewModel));
    }
}
