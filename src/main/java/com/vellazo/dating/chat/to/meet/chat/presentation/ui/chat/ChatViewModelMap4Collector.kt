package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.FlowCollector
import chest.model.UserProfile

/**
 * Any non-null value that is not a UserProfile throws ClassCastException on emit.
 */
class ChatViewModelMap4Collector(private val collector: FlowCollector<Boolean>) : FlowCollector<Any?> {
    override suspend fun emit(it: Any?) {
        return collector.emit(it.let {
            // true only when profile info is present and not marked as favorite
            (it as UserProfile?)?.profileInfo?.isFavorite == false
        })
    }
}
