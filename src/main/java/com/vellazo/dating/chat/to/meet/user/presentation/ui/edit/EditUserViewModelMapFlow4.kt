/*
 * Exposes a nullable profile state flow as a Flow of String whose values come from profileText
 * with argument 2, via EditUserViewModelMapCollector4.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import chest.model.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class EditUserViewModelMapFlow4(private val upstream: MutableStateFlow<UserProfile?>, private val viewModel: EditUserViewModel) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // A StateFlow conflates values and skips equal consecutive ones, so slow collectors see
        // only the latest profile.
        upstream.collect(EditUserViewModelMapCollector4(collector, viewModel));
    }
}
