/*
 * Presents a mutable state flow's values as percentages of 15. Each collection of this flow
 * subscribes to the upstream through the rescaling collector.
 */
package com.vellazo.dating.chat.to.meet.money.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class MoneyReactionManagerImplSpecialMapFlow(val upstream: MutableStateFlow<Int>) :
    Flow<Int> {

    /**
     * Never completes on its own, since collecting a state flow only ends by cancellation.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(
            collector = MoneyReactionManagerImplSpecialMapCollector(
                collector
            )
        )
    }

}
