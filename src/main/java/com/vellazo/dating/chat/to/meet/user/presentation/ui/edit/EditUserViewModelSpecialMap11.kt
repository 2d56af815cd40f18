/*
 * Turns each Int from the wrapped flow into one Boolean, and every collection starts a fresh
 * collection of that upstream flow.
 */
package com.vellazo.dating.chat.to.meet.user.presentation.ui.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EditUserViewModelSpecialMap11(
    private val source: EditUserViewModelSpecialMap10,
):Flow<Boolean>{
    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) {
        source.collect(
            object : FlowCollector<Int>{
            override suspend fun emit(value: Int) {
                // Only strictly positive values count, so 3 gives true while 0 or -1 give false.
                collector.emit(value > 0)
            }

            }
        )

    }
}
