/*
 * Exposes a profile StateFlow as an online-badge drawable id. Each collect maps every profile the
 * StateFlow emits through a new ProfileViewModelSpecialMap9Collector.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import chest.model.UserProfile

@Suppress("UNCHECKED_CAST")
class ProfileViewModelSpecialMap9(private val flow: StateFlow<UserProfile?>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(ProfileViewModelSpecialMap9Collector(collector))
    }
}
