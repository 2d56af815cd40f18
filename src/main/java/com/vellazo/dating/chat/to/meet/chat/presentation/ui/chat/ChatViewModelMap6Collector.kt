/*
 * Extracts the profile userId from each emitted User.
 */
package com.vellazo.dating.chat.to.meet.chat.presentation.ui.chat

import com.vellazo.dating.chat.to.meet.entity.User
import kotlinx.coroutines.flow.FlowCollector

class ChatViewModelMap6Collector(private val collector: FlowCollector<String?>) : FlowCollector<Any?> {
    override suspend fun emit(it: Any?) {
        // Emits null when the user or its profile is null, and a value that is not a User fails
        // the cast.
        return collector.emit(it.let {
            (it as User?)?.takeIf { user -> user.profile != null }?.profile?.userId
        })
    }
}
