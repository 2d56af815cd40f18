/*
 * Turns an untyped upstream flow into booleans. Each collect hands the upstream a fresh
 * ProfileViewModelSpecialMap6Collector, so every subscriber collects the upstream on its own.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Klassen für Flow-Transformationen
@Suppress("UNCHECKED_CAST")
class ProfileViewModelSpecialMap6(private val flow: Flow<Any?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ProfileViewModelSpecialMap6Collector(collector))
    }
}
