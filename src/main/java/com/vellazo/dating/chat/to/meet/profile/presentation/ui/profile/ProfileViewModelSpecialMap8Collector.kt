/*
 * Emits true only when the profile is non-null and its photos are non-null and not empty. In every
 * other case it emits false.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.FlowCollector
import chest.model.UserProfile

@Suppress("UNCHECKED_CAST")
class ProfileViewModelSpecialMap8Collector(private val collector: FlowCollector<Boolean>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value as UserProfile?
        collector.emit(value?.photos?.isNotEmpty() ?: false)
    }
}
