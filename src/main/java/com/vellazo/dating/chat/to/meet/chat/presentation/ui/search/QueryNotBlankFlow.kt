/*
 * Turns a nullable query flow into a Boolean flow, one value per query, by collecting through
 * QueryNotBlankCollector.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QueryNotBlankFlow(private val source: Flow<String?>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) = source.collect(QueryNotBlankCollector(collector))
}
