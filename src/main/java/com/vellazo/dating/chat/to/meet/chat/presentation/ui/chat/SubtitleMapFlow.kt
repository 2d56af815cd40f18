/*
 * Collects the profile source through SubtitleMapCollector, emitting one subtitle string, or null,
 * for each profile.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import chest.model.UserProfile
import kotlinx.coroutines.flow.Flow

class SubtitleMapFlow(
    private val source: Flow<UserProfile?>
) : Flow<String?> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<String?>) {
        source.collect(SubtitleMapCollector(collector))
    }
}
