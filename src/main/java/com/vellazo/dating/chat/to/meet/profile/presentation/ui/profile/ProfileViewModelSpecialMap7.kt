/*
 * Exposes a profile StateFlow as a flow of display labels. Each collect wraps the downstream in
 * ProfileViewModelSpecialMap7Collector, and it suspends until cancelled because a StateFlow never
 * completes.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import chest.model.UserProfile

@Suppress("UNCHECKED_CAST")
class ProfileViewModelSpecialMap7(private val flow: StateFlow<UserProfile?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(ProfileViewModelSpecialMap7Collector(collector))
    }
}
