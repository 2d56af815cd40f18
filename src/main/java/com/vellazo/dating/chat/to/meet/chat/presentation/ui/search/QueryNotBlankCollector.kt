/*
 * Emits false for a null or empty query and true for any other string, including one of only
 * spaces.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.search

import kotlinx.coroutines.flow.FlowCollector

class QueryNotBlankCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<String?> {

    override suspend fun emit(value: String?) = collector.emit(value.isNullOrEmpty().not())
}
