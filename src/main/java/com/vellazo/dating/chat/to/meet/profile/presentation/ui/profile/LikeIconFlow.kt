/*
 * Wraps a nullable reaction flow so collectors receive like icon drawable ids, with each collect
 * re-collecting the source.
 */
package com.vellazo.dating.chat.to.meet.profile.presentation.ui.profile

import com.vellazo.dating.chat.to.meet.entity.ReactionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LikeIconFlow(private val source: Flow<ReactionType?>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(LikeIconCollector(collector))
    }
}
