/*
 * Turns each upstream nullable UserProfile into a Boolean that is true only when a profile is
 * present, and emits it downstream.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import chest.model.UserProfile

class HasProfileMapCollector<T>(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Boolean>
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as UserProfile?).let { it != null }
            .let { collector.emit(it) }
    }
}
