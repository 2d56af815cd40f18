/*
 * Exposes a Boolean flow that is true while the source state is DATA, emitting one value per
 * upstream state without deduplication.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DataStateFlow(private val source: Flow<SearchChatViewModel.State>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) = source.collect(DataStateCollector(collector))

}
