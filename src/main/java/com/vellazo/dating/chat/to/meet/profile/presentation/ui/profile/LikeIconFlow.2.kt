package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.entity.ReactionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * An adapter that maps a flow of [ReactionType] likes to a flow of drawable resource IDs.
 *
 * @property flow The original flow of reaction types.
 */
internal class LikeIconFlow(private val flow: Flow<ReactionType>) : Flow<Int> {
    /**
     * Each call to collect starts a new collection of the source flow, so the mapping runs once
     * per subscriber.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(LikeIconCollector(collector))
    }
}
