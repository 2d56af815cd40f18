/*
 * Formats each upstream profile as name, comma, age and emits null for a null profile; a null
 * userName with age 25 gives ", 25".
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import chest.model.UserProfile

class SubtitleMapCollector<T>(
    private val collector: kotlinx.coroutines.flow.FlowCollector<String?>
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as UserProfile?)?.let { "${it.profileInfo.userName ?: ""}, ${it.profileInfo.age}" }
            .let { collector.emit(it) }
    }
}
