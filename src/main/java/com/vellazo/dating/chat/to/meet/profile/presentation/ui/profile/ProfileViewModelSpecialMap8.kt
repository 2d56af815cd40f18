/*
 * Exposes a profile StateFlow as a has-photos flag. Repeated flags can still arrive, because the
 * StateFlow only drops equal profiles, not equal results.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import chest.model.UserProfile

@Suppress("UNCHECKED_CAST")
class ProfileViewModelSpecialMap8(private val flow: StateFlow<UserProfile?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ProfileViewModelSpecialMap8Collector(collector))
    }
}
