/*
 * Wraps a downstream collector and forwards each received Int rescaled against 15.
 */
package com.vellazo.dating.chat.to.meet.money.internal

import kotlinx.coroutines.flow.FlowCollector

class MoneyReactionManagerImplSpecialMapCollector(private val downstream: FlowCollector<Int>) :
    FlowCollector<Int> {

    /**
     * For 7: 7 / 15f * 100f = 46.67, and toInt truncates it to 46; inputs above 15 give results
     * over 100.
     */
    override suspend fun emit(value: Int) {
        // Value as a percentage of 15
        downstream.emit(
            (value / 15f * 100f).toInt()
        )
    }

}
