/*
 * Presents a UserProfile state flow as a Boolean flow: each collect subscribes to it through a
 * fresh MappedBooleanCollector that wraps the downstream collector.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import chest.model.UserProfile

internal class MappedBooleanFlow(private val flow: MutableStateFlow<UserProfile>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(MappedBooleanCollector(collector))
    }
}
