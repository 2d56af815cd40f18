/*
 * Reports whether the emitted profile is marked favorite.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import kotlinx.coroutines.flow.FlowCollector
import chest.model.UserProfile

class ChatViewModelMap5Collector(private val collector: FlowCollector<Boolean>) : FlowCollector<Any?> {
    override suspend fun emit(it: Any?) {
        // A null profile or null profileInfo yields false, and a value that is not a UserProfile
        // fails the cast.
        return collector.emit(it.let {
            (it as UserProfile?)?.profileInfo?.isFavorite == true
        })
    }
}
